/** Stand-in for the cocos2d-android engine: the director keeps its settings and the running scene; it runs no GL loop. */
package org.cocos2d.nodes;

import android.content.Context;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

import java.io.IOException;
import java.io.InputStream;

public class CCDirector {
	public static final int kCCDeviceOrientationPortrait = 1;
	private static final CCDirector shared = new CCDirector();
	public Context context;
	public int deviceOrientation;
	public boolean displayFPS;
	public double animationInterval;
	public CCScene runningScene;
	private CGSize size;

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(View view) {
		context = view.getContext();
	}

	/** Reads a file of the app's assets; a missing one throws, as it would on a phone. */
	public byte[] readAsset(String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public void setScreenSize(float width, float height) {
		size = new CGSize(width, height);
	}

	public CGSize winSize() {
		return size;
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public void setAnimationInterval(double interval) {
		animationInterval = interval;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	/**
	 * Swaps at once; cocos2d swaps the scene on the next frame.
	 */
	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public void end() {
		runningScene = null;
	}
}
