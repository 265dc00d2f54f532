/** Stand-in for the cocos2d-android engine: a layer takes no touches here. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
