/** Stand-in for the AdMob SDK: a default ad request. */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
