// Stand-in for AndEngine's IUpdateHandler: something an entity gives the time of each update.
package org.anddev.andengine.engine.handler;

/**
 * AndEngine's IUpdateHandler also declares reset(); this one has only onUpdate.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
