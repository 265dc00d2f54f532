/** Stand-in for the cocos2d-android engine: a sprite holds the image it loads from the app's assets; it draws nothing. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;

public class CCSprite extends CCNode {
	public final Bitmap texture;

	private CCSprite(Bitmap texture) {
		this.texture = texture;
	}

	public static CCSprite sprite(String filepath) {
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(filepath));
	}
}
