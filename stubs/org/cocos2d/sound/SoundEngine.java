/** Stand-in for the cocos2d-android engine: it plays nothing and keeps whether it is paused or released. */
package org.cocos2d.sound;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	public boolean paused, soundsReleased, effectsReleased;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void realesAllSounds() {
		soundsReleased = true;
	}

	public void realesAllEffects() {
		effectsReleased = true;
	}
}
