// Stand-in for AndEngine's Scene: the root entity that the engine keeps and updates.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

public class Scene extends Entity {
	public Scene() {
		super(0, 0);
	}
}
