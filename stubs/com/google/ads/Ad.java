/** Stand-in for the AdMob SDK: what an ad listener hears from. */
package com.google.ads;

public interface Ad {
}
