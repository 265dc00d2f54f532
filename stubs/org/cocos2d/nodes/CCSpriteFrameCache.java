/** Stand-in for the cocos2d-android engine: keeps each plist it reads, declaring no frames of its own. */
package org.cocos2d.nodes;

import java.util.HashMap;
import java.util.Map;

public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache shared = new CCSpriteFrameCache();
	public final Map<String, String> plists = new HashMap<>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return shared;
	}

	/**
	 * Keeps only the text; cocos2d parses frames from it.
	 */
	public void addSpriteFrames(String plist) {
		plists.put(plist, new String(CCDirector.sharedDirector().readAsset(plist)));
	}

	public void removeAllSpriteFrames() {
		plists.clear();
	}
}
