package com.valnovel;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

/**
 * The scene that Loading moves to; the game itself is not in these files, so it only restores
 * the saved stats.
 */
public class MainScene extends CCLayer {
	
	/**
	 * A new scene each time, holding one MainScene layer as its only child.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene());
		return scene;
	}

	/**
	 * Building the scene reloads the saved stats into Global, overwriting the values held in
	 * memory.
	 */
	protected MainScene() {
		Global.loadUserInfo();
	}

}
