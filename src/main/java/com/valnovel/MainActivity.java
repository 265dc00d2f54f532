/*
 * Hosts the game. onCreate builds a full-screen layout with the cocos2d GL surface underneath and
 * an AdMob banner on top, attaches the director to that surface, loads the sprite frames and
 * starts on the Loading scene. It stores itself in the static app field, which Global and Loading
 * use to reach preferences and the banner. The lifecycle callbacks pause, resume and release
 * sound, the director and the caches, and Back opens an exit dialog. Banner visibility changes go
 * through a Handler, so callers on any thread change the view on the thread that built the
 * activity.
 */
package com.valnovel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity implements AdListener {
	// cocos2d
	public static CCGLSurfaceView mGLSurfaceView;
	/**
	 * Set at the start of onCreate; until then it is null and code that reads it will fail.
	 */
	public static MainActivity app = null;
	
	// Admob
	private static final String ADMOB_PUBLISH_ID = "YOUR_ADMOB_PUBLISHER_ID";
	private RelativeLayout layout = null;
	private boolean isCreated = false;
	private AdView adView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MainActivity.app = this;
		// Setup runs once per instance while the flag is set; onDestroy clears it.
		if (!isCreated) {
			isCreated = true;
			super.onCreate(savedInstanceState);
			
			// full sceen
			requestWindowFeature(Window.FEATURE_NO_TITLE);
	        // The title and full-screen window features come before setContentView, because the
	        // platform requires window features to be set before content.
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        // layout
	        layout = new RelativeLayout(this);
	        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
	        		RelativeLayout.LayoutParams.FILL_PARENT));
	        
	        // cocos2d
	        mGLSurfaceView = new CCGLSurfaceView(this);
	        
	        // Ad Mob
	        adView = new AdView(this, 
	        		AdSize.BANNER,     // normal banner ads
	        		ADMOB_PUBLISH_ID);         // Publisher ID
	        adView.loadAd(new AdRequest());    // Send default request
	        adView.setAdListener(this);        // Give a adlister
	        
	        // config Ad Mob
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	        adView.setLayoutParams(params);
	        
	        // add view
	        layout.addView(mGLSurfaceView);
	        // Views added later draw on top, so the banner covers the top centre of the GL
	        // surface.
	        layout.addView(adView);
	        setContentView(layout);
	        
	        // attach opengl canvas into director
	        CCDirector.sharedDirector().attachInView(mGLSurfaceView);

	        // set screen orientation (portrait)
	        CCDirector.sharedDirector().setDeviceOrientation(CCDirector.kCCDeviceOrientationPortrait);
	        CCDirector.sharedDirector().setScreenSize(384, 512);
	        
	        // show FPS
	        CCDirector.sharedDirector().setDisplayFPS(false);

	        // frames per second
	        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);

	        // sound engine
	        Global.sound_engine = SoundEngine.sharedEngine();
	        
	        // frame cache
	        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("animation.plist");
	        
	        // load scene
	        CCDirector.sharedDirector().runWithScene(Loading.scene());
		}
	}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume use the engine set in onCreate, so sound stops while the activity
        // is in the background.
        Global.sound_engine.pauseSound();
    }

    @Override
    public void onResume() {
        super.onResume();
        Global.sound_engine.resumeSound();
    }

    @Override
    public void onDestroy() {
    	isCreated = false;
        super.onDestroy();
        
        // sound
        Global.sound_engine.realesAllSounds();
        // Sounds are released first, then the director is ended, then the texture and sprite frame
        // caches are emptied.
        Global.sound_engine.realesAllEffects();
        
        // director
        CCDirector.sharedDirector().end();

        
        // texture
        CCTextureCache.sharedTextureCache().removeAllTextures();
        CCTextureCache.sharedTextureCache().removeAllTextures();
        
        // frame
        CCSpriteFrameCache.sharedSpriteFrameCache().removeAllSpriteFrames();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back never reaches the base handler, so it never closes the activity directly; it shows
    	// the exit dialog and the method returns false.
    	boolean result = false;
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		this.exitGameDialog();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
    	
    	return result;
    }
    
    public void exitGameDialog() {
		// No only dismisses the dialog; Yes shuts the game down.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this)
		.setIcon(R.drawable.icon)
		.setTitle("Exit the Game?")
		.setMessage("Are you sure?")
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton)
			{
			    /* User clicked Cancel */
			}
		})
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton)
			{
			    /* User clicked OK: stop the game and close */
				CCActionManager.sharedManager().removeAllActions();
				CCDirector.sharedDirector().end();
				MainActivity.this.finish();
			}
		});
		
		dialog.create().show();
	}

	/**
	 * All the ad listener callbacks are empty, so loads, failures and clicks do not change game
	 * state.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// A what value of 0 hides the banner and any other value shows it; INVISIBLE keeps its
			// space in the layout.
			if(msg.what == 0)
				adView.setVisibility(View.INVISIBLE);
			else
				adView.setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * true posts 0 and false posts 1; the message is handled later on the handler's thread, not
	 * during this call.
	 */
	public void setHideAdView(boolean bHide) {
		if(bHide)
		{
			handler.sendEmptyMessage(0);
		}
		else
		{
			handler.sendEmptyMessage(1);
		}
	}
}
