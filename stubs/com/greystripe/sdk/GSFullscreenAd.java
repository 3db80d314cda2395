// Stand-in for the Greystripe fullscreen ad: it reaches no network, so fetch() gets no ad and display() shows nothing.
package com.greystripe.sdk;

import android.content.Context;

public class GSFullscreenAd {
	public GSFullscreenAd(final Context pContext) {
	}

	public void fetch() {
	}

	public boolean display() {
		return false;
	}
}
