/** Stand-in for the cocos2d-android engine: no actions run here, so there are none to remove. */
package org.cocos2d.actions;

public class CCActionManager {
	private static final CCActionManager shared = new CCActionManager();

	public static CCActionManager sharedManager() {
		return shared;
	}

	/**
	 * Does nothing here; cocos2d removes every action.
	 */
	public void removeAllActions() {
	}
}
