/** Stand-in for the cocos2d-android engine. */
package org.cocos2d.types;

public class CGSize {
	public final float width, height;

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
