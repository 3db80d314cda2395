// Stand-in for AndEngine's TouchOptions: how touches are handled; no touches arrive here.
package org.anddev.andengine.engine.options;

public class TouchOptions {
	/**
	 * The flag is dropped in this stub; AndEngine's TouchOptions stores it before returning
	 * itself.
	 */
	public TouchOptions setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
		return this;
	}
}
