/*
 * The firing MinuteHandler is passed in, so one callback can serve several timers.
 */
package com.quabenor.fireplaceads;

/**
 * Called by a MinuteHandler when its time has passed.
 */
public interface ITimerCallback {
	void onTimePassed(MinuteHandler pTimerHandler);
}
