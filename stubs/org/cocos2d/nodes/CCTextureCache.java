/** Stand-in for the cocos2d-android engine: keeps the images loaded by name. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	public final Map<String, Bitmap> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	/**
	 * Returns a decoded Bitmap here, where cocos2d-android returns a CCTexture2D.
	 */
	public Bitmap addImage(String path) {
		if (!textures.containsKey(path)) {
			byte[] data = CCDirector.sharedDirector().readAsset(path);
			textures.put(path, BitmapFactory.decodeByteArray(data, 0, data.length));
		}
		return textures.get(path);
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
