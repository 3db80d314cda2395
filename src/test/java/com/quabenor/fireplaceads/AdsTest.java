/*
 * Robolectric tests of the ad paths: the interstitial requested and shown when the service starts,
 * then requested again when closed; the timer that launches MyAdActivity; and that activity
 * finishing itself. Each test builds a fresh service. Started activities are read one at a time
 * from the shadow application's queue.
 */
package com.quabenor.fireplaceads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static LiveWallpaperTemplate start() {
		// Runs only the service's create step and requests no wallpaper engine, so whatever a test
		// sees comes from start-up alone.
		return Robolectric.buildService(LiveWallpaperTemplate.class).create().get();
	}

	@Test
	public void theInterstitialIsShownOnceLoadedAndRequestedAgainWhenClosed() {
		final LiveWallpaperTemplate service = start();
		assertEquals("ca-app-pub-0000000000000000/0000000000", service.mInterstitialAd.getAdUnitId());
		// Creating the service must already have made one ad request and shown the loaded ad
		// exactly once.
		assertEquals(1, service.mInterstitialAd.getRequestCount());
		assertEquals(1, service.mInterstitialAd.getShowCount());

		// Closing is simulated through the listener the service registered, which must answer with
		// a second request.
		service.mInterstitialAd.getAdListener().onAdClosed();
		assertEquals(2, service.mInterstitialAd.getRequestCount());
	}

	@Test
	public void every220SecondsOfRunningTheTimerStartsTheAdActivity() {
		final LiveWallpaperTemplate service = start();
		final WallpaperService.Engine engine = service.onCreateEngine();
		// Showing the engine is what sets the AndEngine engine running; while it is paused,
		// updates never reach the scene's timer.
		engine.onVisibilityChanged(true);
		final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

		// 219 seconds is one short of the 220-second period, so no activity may start yet.
		service.getEngine().onUpdate(219);
		assertNull(application.getNextStartedActivity());
		// The one extra second completes the period and must start exactly one activity.
		service.getEngine().onUpdate(1);
		assertAdActivityStartedOnce(application);
		// Another full 220 seconds fires exactly once more, so the count starts again after each
		// call.
		service.getEngine().onUpdate(220);
		assertAdActivityStartedOnce(application);

		// A settings change rebuilds the scene when it is next shown; the rebuilt scene has one timer.
		service.getSharedPreferences(LiveWallpaperTemplate.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putString("cityImage", "2").commit();
		engine.onVisibilityChanged(true);
		// If the old scene's timer survived the rebuild, these 220 seconds would start two
		// activities and the emptiness check would fail.
		service.getEngine().onUpdate(220);
		assertAdActivityStartedOnce(application);
	}

	private static void assertAdActivityStartedOnce(final ShadowApplication pApplication) {
		// Takes one started intent and then requires the queue to be empty, so each call checks
		// for exactly one start since the previous check.
		final Intent started = pApplication.getNextStartedActivity();
		assertEquals(MyAdActivity.class.getName(), started.getComponent().getClassName());
		// Masking tests only the new-task bit, which Android requires when an activity is started
		// from outside an activity, as it is from this service.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		assertNull(pApplication.getNextStartedActivity());
	}

	@Test
	public void theAdActivityShowsItsAdAndFinishes() {
		// isFinishing is true only if onCreate got past the ad calls to finish() without throwing.
		assertTrue(Robolectric.buildActivity(MyAdActivity.class).create().get().isFinishing());
	}
}
