// Stand-in for the Google Mobile Ads InterstitialAd: keeps its unit id, listener and requests. It reaches no network: a request loads a blank ad on the main thread's next turn and tells the listener; show() counts a loaded ad as shown and does nothing before that.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private int mRequestCount;
	private boolean mLoaded;
	private int mShowCount;

	/**
	 * The context is ignored in this stub; the real InterstitialAd needs it to load and display
	 * ads.
	 */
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
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				InterstitialAd.this.mLoaded = true;
				InterstitialAd.this.mAdListener.onAdLoaded();
			}
		});
	}

	/** How many requests were made; a test reads it. */
	public int getRequestCount() {
		return this.mRequestCount;
	}

	public void show() {
		if (this.mLoaded) {
			this.mLoaded = false;
			this.mShowCount++;
		}
	}

	/** How many loaded ads were shown; a test reads it. */
	public int getShowCount() {
		return this.mShowCount;
	}
}
