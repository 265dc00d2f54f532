/** Stand-in for the cocos2d-android engine: a node that keeps its children and position; it draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	public float x, y;
	private final List<CCNode> children = new ArrayList<>();

	public List<CCNode> getChildren() {
		return children;
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/**
	 * z is ignored; cocos2d orders children by it.
	 */
	public void addChild(CCNode child, int z) {
		children.add(child);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
