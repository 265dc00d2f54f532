/*
 * Drives MainActivity through Robolectric's lifecycle and checks one behaviour per test, looking
 * at the Android view tree and at the cocos2d singletons: the director, the sound engine, and the
 * texture and sprite-frame caches. Those singletons and Global's statics live for the whole JVM,
 * so setUp clears them before it builds a fresh activity and drains the main looper. Tests read
 * the screen through layout() and the game through runningLayer(). After setHideAdView or a dialog
 * click, tests call idle() before checking, so anything posted to the main looper has run.
 */
package com.valnovel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Set;

/** One test a job of ../shared/PROJECT.md, through MainActivity as Robolectric builds it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per method, so each test gets its own controller, while
	 * director and engine are the same objects in every test.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	private final CCDirector director = CCDirector.sharedDirector();
	private final SoundEngine engine = SoundEngine.sharedEngine();
	private MainActivity activity;

	@Before
	public void setUp() {
		// The engine's singletons outlive a test.
		director.end();
		// Emptied so the texture set asserted in loadingShowsItsScreenAndTheBanner holds only
		// images loaded during that test.
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCSpriteFrameCache.sharedSpriteFrameCache().removeAllSpriteFrames();
		// Nulled so the first test proves the activity sets it again rather than inheriting it.
		Global.sound_engine = null;
		// setup() carries the activity through create, start, postCreate, resume and visible.
		activity = controller.setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The activity's content root: child 0 is the GL view and child 1 the banner, as the first
	 * test asserts.
	 */
	private ViewGroup layout() {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Throws NullPointerException once the director has ended, because runningScene is then null.
	 */
	private CCNode runningLayer() {
		return director.runningScene.getChildren().get(0);
	}

	@Test
	public void startLaysOutTheGameAndRunsLoading() {
		assertTrue(layout() instanceof RelativeLayout);
		assertSame(MainActivity.mGLSurfaceView, layout().getChildAt(0));
		AdView banner = (AdView) layout().getChildAt(1);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertSame(activity, banner.listener);
		assertNotNull(banner.request);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(activity, director.context);
		// 1 is CCDirector.kCCDeviceOrientationPortrait.
		assertEquals(1, director.deviceOrientation);
		assertEquals(384, director.winSize().width, 0);
		assertEquals(512, director.winSize().height, 0);
		assertFalse(director.displayFPS);
		// One frame every 1/60 s, that is 60 frames per second.
		assertEquals(1 / 60.0, director.animationInterval, 1e-6);
		assertSame(engine, Global.sound_engine);
		assertTrue(CCSpriteFrameCache.sharedSpriteFrameCache().plists.containsKey("animation.plist"));
		assertTrue(runningLayer() instanceof Loading);
		assertSame(activity, MainActivity.app);
	}

	@Test
	public void loadingShowsItsScreenAndTheBanner() {
		// Hidden first, so the visible banner asserted below comes from building Loading.
		activity.setHideAdView(true);
		idle();
		// A second Loading scene, built beside the one the activity already runs; its layer's
		// children are inspected.
		List<CCNode> nodes = Loading.scene().getChildren().get(0).getChildren();
		idle();
		assertEquals(View.VISIBLE, layout().getChildAt(1).getVisibility());
		assertEquals(Set.of("Default.png", "gamePausedMenu.png", "gameSoundsMenuYes.png", "gameSoundsMenuYesPressed.png",
				"gameSoundsMenuNo.png", "gameSoundsMenuNoPressed.png"), CCTextureCache.sharedTextureCache().textures.keySet());
		// Each of the six images decoded to a Bitmap rather than null.
		assertFalse(CCTextureCache.sharedTextureCache().textures.containsValue(null));
		assertEquals(3, nodes.size());
		List<CCNode> items = nodes.get(2).getChildren();
		// The two items sit 55 either side of the centre, 192 being half the 384 width; y is 0.35
		// × 512 = 179.2.
		assertEquals(192 - 55, items.get(0).x, 0);
		assertEquals(192 + 55, items.get(1).x, 0);
		assertEquals(512 * 0.35f, items.get(1).y, 0);
	}

	@Test
	public void yesAndNoSetTheSoundFlagAndMoveToMainScene() {
		List<CCNode> items = runningLayer().getChildren().get(2).getChildren();
		// Zeroed so that the Yes item visibly raises the flag to 1.
		Global.g_nSoundCheckFlag = 0;
		((CCMenuItem) items.get(0)).activate();
		assertEquals(1, Global.g_nSoundCheckFlag);
		assertTrue(runningLayer() instanceof MainScene);
		// Ends the scene so the second check sees a MainScene installed by No, not the one Yes
		// left.
		director.end();
		((CCMenuItem) items.get(1)).activate();
		// The flag drops back from 1 to 0, so No really writes it.
		assertEquals(0, Global.g_nSoundCheckFlag);
		assertTrue(runningLayer() instanceof MainScene);
	}

	@Test
	public void backAsksBeforeExitingAndOtherKeysDoNot() {
		// A key other than Back opens no dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_A, null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit the Game?", shadowOf(dialog).getTitle());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		// Cancelling closes the dialog but neither finishes the activity nor ends the scene.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertNotNull(director.runningScene);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Confirming ends the director and finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertNull(director.runningScene);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseAndResumePauseAndResumeTheSound() {
		controller.pause();
		assertTrue(engine.paused);
		controller.resume();
		assertFalse(engine.paused);
	}

	@Test
	public void destroyReleasesSoundsAndEmptiesTheCaches() {
		// Cleared because the engine singleton keeps these flags from earlier tests.
		engine.soundsReleased = engine.effectsReleased = false;
		// Robolectric needs pause and stop before destroy, the order a real lifecycle takes.
		controller.pause().stop().destroy();
		assertTrue(engine.soundsReleased);
		assertTrue(engine.effectsReleased);
		assertNull(director.runningScene);
		assertTrue(CCTextureCache.sharedTextureCache().textures.isEmpty());
		assertTrue(CCSpriteFrameCache.sharedSpriteFrameCache().plists.isEmpty());
	}

	@Test
	public void setHideAdViewHidesAndShowsTheBanner() {
		activity.setHideAdView(true);
		idle();
		assertEquals(View.INVISIBLE, layout().getChildAt(1).getVisibility());
		activity.setHideAdView(false);
		idle();
		assertEquals(View.VISIBLE, layout().getChildAt(1).getVisibility());
	}

	@Test
	public void statsSurviveSaveAndLoadAndAbsentOnesReadZero() {
		// Saving before any load meets the mode check of Android 7 and up.
		Global.g_nBestScore = 1;
		Global.g_nLastScore = 2;
		Global.g_nAverageScore = 3;
		Global.g_nTotalGameNum = 4;
		Global.g_nTotalArrivals = 5;
		Global.g_nTotalCarriages = 6;
		Global.saveUserInfo();
		// Zeroed so the values checked after loadUserInfo can only have come from storage.
		Global.g_nBestScore = Global.g_nLastScore = Global.g_nAverageScore = Global.g_nTotalGameNum = Global.g_nTotalArrivals
				= Global.g_nTotalCarriages = 0;
		Global.loadUserInfo();
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, new int[] {Global.g_nBestScore, Global.g_nLastScore,
				Global.g_nAverageScore, Global.g_nTotalGameNum, Global.g_nTotalArrivals, Global.g_nTotalCarriages});
		// Six keys in MyPrefsFile, one per stat.
		assertEquals(6, activity.getSharedPreferences("MyPrefsFile", 0).getAll().size());
		activity.getSharedPreferences("MyPrefsFile", 0).edit().clear().commit();
		// Set to 9 so reading 0 shows that a key missing from the cleared file loads as 0 instead
		// of keeping the old value.
		Global.g_nBestScore = 9;
		Global.loadUserInfo();
		assertEquals(0, Global.g_nBestScore);
	}
}
