/*
 * Builds MainActivity under Robolectric and drains the main looper. It then prints the class of
 * each child of the content root, marked visible or hidden, followed by the class of the running
 * scene's first layer. The test asserts nothing, so it passes whatever the screen holds unless a
 * step throws, for example when no scene is running.
 */
package com.valnovel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and prints what the screen holds: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(layout.getClass().getSimpleName() + " holding:");
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			System.out.println("  " + view.getClass().getSimpleName()
					+ (view.getVisibility() == View.VISIBLE ? " (visible)" : " (hidden)"));
		}
		System.out.println("Running layer: "
				+ CCDirector.sharedDirector().runningScene.getChildren().get(0).getClass().getSimpleName());
	}
}
