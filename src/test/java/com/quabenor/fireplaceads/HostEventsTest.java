/*
 * Robolectric tests that start the service, feed it the calls a wallpaper host makes, and check
 * what reaches the service, the AndEngine engine, the sensor manager and the scene. Several tests
 * first add a shadow accelerometer, because without one the engine's sensor hookup has nothing to
 * attach to. RecordingWallpaper turns hook calls into strings, so the tests compare calls rather
 * than their effects.
 */
package com.quabenor.fireplaceads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.initializer.AccelerationInitializer;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** What the host hands the started wallpaper: tilt, launcher commands, offsets, visibility and configuration. */
@RunWith(RobolectricTestRunner.class)
public class HostEventsTest {
	/** The wallpaper as the host starts it, recording what reaches its tap, drop and offsets callbacks. */
	public static class RecordingWallpaper extends LiveWallpaperTemplate {
		/**
		 * Each hook appends one line, so both the order of calls and their exact arguments can be
		 * compared as strings.
		 */
		final List<String> mHeard = new ArrayList<String>();
		/**
		 * One entry per BuildScene call, saying whether the AndEngine engine was running when that
		 * build began.
		 */
		final List<Boolean> mEngineRunningAtBuild = new ArrayList<Boolean>();

		@Override
		public void BuildScene() {
			// Recorded before super, so it captures the state the build starts from.
			this.mEngineRunningAtBuild.add(getEngine().isRunning());
			super.BuildScene();
		}

		@Override
		protected void onTap(final int pX, final int pY) {
			this.mHeard.add("tap " + pX + "," + pY);
		}

		@Override
		protected void onDrop(final int pX, final int pY) {
			this.mHeard.add("drop " + pX + "," + pY);
		}

		@Override
		public void offsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
			// Float fields print through Java string conversion, so 0 appears as 0.0 in the
			// expected line.
			this.mHeard.add("offsets " + pXOffset + " " + pYOffset + " " + pXOffsetStep + " " + pYOffsetStep + " " + pXPixelOffset + " " + pYPixelOffset);
		}
	}

	private static LiveWallpaperTemplate start() {
		return Robolectric.buildService(LiveWallpaperTemplate.class).create().get();
	}

	@Test
	public void tiltRetunesTheInitializersOfNewParticles() {
		// The accelerometer must be added before start, because the engine hooks up only to a
		// default accelerometer that exists.
		final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		// This setting makes BuildScene add particle systems; with the defaults the scene holds
		// only the background, and getChild(1) would fail.
		RuntimeEnvironment.getApplication().getSharedPreferences(LiveWallpaperTemplate.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("rainImage2", "2").commit();
		// The system is taken before the reading arrives, so the reading must retune this system's
		// initializers and not those of a replacement scene.
		final ParticleSystem particleSystem = (ParticleSystem) start().getEngine().getScene().getChild(1);

		// Delivers a reading of 2, 3 and 9 on the three axes straight to every registered
		// listener.
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 2, 3, 9 }).build());

		// Initializers sit at indexes 0, 1 and 2 as velocity, acceleration and rotation; adding
		// them in another order breaks these casts.
		final VelocityInitializer velocity = (VelocityInitializer) particleSystem.getParticleInitializers().get(0);
		final AccelerationInitializer acceleration = (AccelerationInitializer) particleSystem.getParticleInitializers().get(1);
		final RotationInitializer rotation = (RotationInitializer) particleSystem.getParticleInitializers().get(2);
		// These are the expected ranges for that reading: each pair is the minimum and maximum on
		// one of the two axes.
		assertEquals(Arrays.asList(10f, 20f, 15f, 30f), Arrays.asList(velocity.getMinValue(), velocity.getMaxValue(), velocity.getMinValueB(), velocity.getMaxValueB()));
		assertEquals(Arrays.asList(2f, 10f, 3f, 15f), Arrays.asList(acceleration.getMinValue(), acceleration.getMaxValue(), acceleration.getMinValueB(), acceleration.getMaxValueB()));
		assertEquals(Arrays.asList(-20f, -20f), Arrays.asList(rotation.getMinRotation(), rotation.getMaxRotation()));
	}

	@Test
	public void launcherTapAndDropReachTheServiceBeforeTheDefaultHandling() {
		final RecordingWallpaper service = Robolectric.buildService(RecordingWallpaper.class).create().get();
		final WallpaperService.Engine engine = service.onCreateEngine();

		// Each command must return null, so no result Bundle goes back to the launcher.
		assertNull(engine.onCommand(WallpaperManager.COMMAND_TAP, 10, 20, 0, null, false));
		assertNull(engine.onCommand(WallpaperManager.COMMAND_DROP, 30, 40, 0, null, false));
		// A secondary tap reaches neither hook, so mHeard holds only the tap and the drop, in the
		// order sent and with the coordinates passed.
		assertNull(engine.onCommand(WallpaperManager.COMMAND_SECONDARY_TAP, 50, 60, 0, null, false));
		assertEquals(Arrays.asList("tap 10,20", "drop 30,40"), service.mHeard);
	}

	@Test
	public void scrollingOffsetsReachTheService() {
		final RecordingWallpaper service = Robolectric.buildService(RecordingWallpaper.class).create().get();

		// No visibility change is needed here; the offsets are forwarded from the engine callback
		// as soon as the engine exists.
		service.onCreateEngine().onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -240, 0);
		assertEquals(Arrays.asList("offsets 0.5 0.0 0.25 0.0 -240 0"), service.mHeard);
	}

	@Test
	public void hidingPausesTheEngineAndTheSensorsAndShowingResumesThem() {
		final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Without an accelerometer no sensor listener would ever be registered, and the
		// hasListener checks below would prove nothing.
		shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		final RecordingWallpaper service = Robolectric.buildService(RecordingWallpaper.class).create().get();
		final WallpaperService.Engine engine = service.onCreateEngine();

		engine.onVisibilityChanged(true);
		assertTrue(service.getEngine().isRunning());
		// Hiding must pause the AndEngine engine and unregister both listeners, the service itself
		// and the engine.
		engine.onVisibilityChanged(false);
		assertFalse(service.getEngine().isRunning());
		assertFalse(shadowOf(sensorManager).hasListener(service));
		assertFalse(shadowOf(sensorManager).hasListener(service.getEngine()));
		// A full period sent while paused must not start the ad activity, because the paused
		// engine passes no time to the scene.
		service.getEngine().onUpdate(220);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// A setting changed while hidden is built into the scene before the engine runs again.
		service.getSharedPreferences(LiveWallpaperTemplate.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putString("cityImage", "2").commit();
		engine.onVisibilityChanged(true);
		// There are two builds, one during create and one on this show, and both ran before the
		// engine did, so the scene is swapped while nothing updates it.
		assertEquals(Arrays.asList(false, false), service.mEngineRunningAtBuild);
		assertTrue(service.getEngine().isRunning());
		// Showing again must register both listeners anew.
		assertTrue(shadowOf(sensorManager).hasListener(service));
		assertTrue(shadowOf(sensorManager).hasListener(service.getEngine()));

		// The service's own pause and resume hooks must switch the engine off and on the same way
		// visibility does.
		service.onPauseGame();
		assertFalse(service.getEngine().isRunning());
		service.onResumeGame();
		assertTrue(service.getEngine().isRunning());
	}

	@Test
	public void orientationScalesTheScene() {
		final LiveWallpaperTemplate service = start();
		// The scene is fetched once, so both changes must scale this same scene object.
		final Scene scene = service.getEngine().getScene();
		final Configuration configuration = new Configuration();

		configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(configuration);
		// Landscape narrows only the x axis, to two thirds; portrait must set both axes back to 1,
		// so the scales do not compound.
		assertEquals(Arrays.asList(2f / 3f, 1f), Arrays.asList(scene.getScaleX(), scene.getScaleY()));
		configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(configuration);
		assertEquals(Arrays.asList(1f, 1f), Arrays.asList(scene.getScaleX(), scene.getScaleY()));
	}
}
