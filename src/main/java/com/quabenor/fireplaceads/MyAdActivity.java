/*
 * An activity that exists only to make one fullscreen ad call and close again.
 */
package com.quabenor.fireplaceads;

import android.app.Activity;
import android.os.Bundle;

import com.greystripe.sdk.GSFullscreenAd;

/**
 * Started by the wallpaper's timer: fetches and displays a fullscreen ad, then finishes.
 */
public class MyAdActivity extends Activity {
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final GSFullscreenAd fullscreenAd = new GSFullscreenAd(this);
		fullscreenAd.fetch();
		fullscreenAd.display();
		// Finishes right after the display request and ignores the boolean that display returns,
		// so no screen of its own stays open.
		finish();
	}
}
