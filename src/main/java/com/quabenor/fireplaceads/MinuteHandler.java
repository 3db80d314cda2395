/*
 * Turns per-frame update times into a periodic callback by adding up the seconds and subtracting
 * one period for each call.
 */
package com.quabenor.fireplaceads;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * An update handler that calls its callback once the given seconds of updates have passed. With
 * auto-reset it starts counting again and calls back after each further period.
 */
public class MinuteHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public MinuteHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsed += pSecondsElapsed;
		// The loop lets one long update cover several periods when auto-reset is on: with a
		// 220-second period, a single 500-second update calls back twice and keeps 60.
		while (!this.mTimerCallbackTriggered && this.mSecondsElapsed >= this.mTimerSeconds) {
			this.mSecondsElapsed -= this.mTimerSeconds;
			// Without auto-reset the flag blocks every later call, and nothing here clears it.
			this.mTimerCallbackTriggered = !this.mAutoReset;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
