// Stand-in for the Google Mobile Ads InterstitialAd: keeps its unit id, listener and requests. It reaches no network, so no ad loads and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private int mRequestCount;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public AdListener getAdListener() {
		return this.mAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mRequestCount++;
	}

	/** How many requests were made; a test reads it. */
	public int getRequestCount() {
		return this.mRequestCount;
	}

	public void show() {
	}
}
