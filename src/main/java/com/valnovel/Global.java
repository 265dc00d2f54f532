/*
 * Keeps the game's shared state in static fields and saves the score statistics through
 * SharedPreferences. loadUserInfo and saveUserInfo read and write the same six keys through
 * MainActivity.app, so they work only after the activity has set that reference in onCreate. The
 * sound flag and the scale factors are never written to preferences.
 */
package com.valnovel;

import android.app.Activity;
import android.content.SharedPreferences;

import org.cocos2d.sound.SoundEngine;

public class Global {
	// sound
	public static SoundEngine sound_engine = null;
	// store user info
	public static final String PREFS_NAME = "MyPrefsFile";
	
	// game
	public static int g_nGameScore = 0;
	public static int g_nBestScore = 0;
	public static int g_nLastScore = 0;
	public static int g_nAverageScore = 0;
	public static int g_nTotalGameNum = 0;
	public static int g_nTotalArrivals = 0;
	public static int g_nTotalCarriages = 0;
	/**
	 * 1 means play sounds and 0 means silent; Loading's Yes and No buttons set it.
	 */
	public static int g_nSoundCheckFlag = 1;
	
	// res resolution
	public static float g_fScaleX = 1.0f;
	public static float g_fScaleY = 1.0f;
	
	public static void loadUserInfo() {
	    // Restore user info
	    SharedPreferences settings = MainActivity.app.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
	    // A missing key falls back to 0, so on a first run every statistic starts at zero.
	    Global.g_nBestScore = settings.getInt("Best Score", 0);
	    Global.g_nLastScore = settings.getInt("Last Score", 0);
	    Global.g_nAverageScore = settings.getInt("Average Score", 0);
	    Global.g_nTotalGameNum = settings.getInt("Total Game Num", 0);
	    Global.g_nTotalArrivals = settings.getInt("Total Arrivals", 0);
	    Global.g_nTotalCarriages = settings.getInt("Total Carriages", 0);
	}
	
	public static void saveUserInfo() {
		// Save user info
	    SharedPreferences settings = MainActivity.app.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
	    // The puts are held in the editor and reach storage only when commit runs at the end,
	    // which writes them synchronously.
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putInt("Best Score", Global.g_nBestScore);
	    editor.putInt("Last Score", Global.g_nLastScore);
	    editor.putInt("Average Score", Global.g_nAverageScore);
	    editor.putInt("Total Game Num", Global.g_nTotalGameNum);
	    editor.putInt("Total Arrivals", Global.g_nTotalArrivals);
	    editor.putInt("Total Carriages", Global.g_nTotalCarriages);

	    // Commit the edits
	    editor.commit();
	}

}
