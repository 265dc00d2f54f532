/*
 * Builds the opening scene, which asks whether to play sound over a background image. scene()
 * wraps a new layer in a scene. The constructor shows the banner ad and stacks the background,
 * panel and a two-button menu by z order. Each button stores the choice in
 * Global.g_nSoundCheckFlag, then replaces the running scene with MainScene.
 */
package com.valnovel;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Loading extends CCLayer {
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		
		CCLayer layer = new Loading();
		scene.addChild(layer);
		
		return scene;
	}

	protected Loading() {
		// show AD;
		MainActivity.app.setHideAdView(false);
		
		CGSize s = CCDirector.sharedDirector().winSize();
		
		CCSprite bg = CCSprite.sprite("Default.png");
		bg.setPosition(s.width/2, s.height/2);
		addChild(bg);
		
		CCSprite set_bkg = CCSprite.sprite("gamePausedMenu.png");
		set_bkg.setPosition(s.width/2, s.height/2);
		addChild(set_bkg, 1);
		
		// The strings "onYes" and "onNo" name the callbacks on this layer, so renaming either
		// method means changing these strings too.
		CCMenuItem yesItem = CCMenuItemImage.item("gameSoundsMenuYes.png", "gameSoundsMenuYesPressed.png", this,
				"onYes");
		yesItem.setPosition(s.width/2 - 55.0f, s.height*0.35f);
		
		CCMenuItem noItem = CCMenuItemImage.item("gameSoundsMenuNo.png", "gameSoundsMenuNoPressed.png", this,
				"onNo");
		noItem.setPosition(s.width/2 + 55.0f, s.height*0.35f);
		
		CCMenu main_menu = CCMenu.menu(yesItem, noItem);
		// With the menu at the origin, item positions are window coordinates: in a 384-wide window
		// the buttons sit at x 137 and 247, at 35% of the height.
		main_menu.setPosition(0, 0);
		addChild(main_menu, 2);
	}
	
	public void onYes(Object sender) {
		// set play sound flag
		Global.g_nSoundCheckFlag = 1;
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}
	
	public void onNo(Object sender) {
		// set play sound flag
		Global.g_nSoundCheckFlag = 0;
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}

}
