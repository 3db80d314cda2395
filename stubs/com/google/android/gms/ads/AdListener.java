// Stand-in for the Google Mobile Ads AdListener: the callbacks of an ad.
package com.google.android.gms.ads;

/**
 * Only two callbacks exist in this stub; Google's AdListener also has others, such as onAdOpened
 * and onAdFailedToLoad.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
