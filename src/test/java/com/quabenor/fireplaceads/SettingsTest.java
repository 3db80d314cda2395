/*
 * Drives the real settings activity and the wallpaper together. Each choice hides the wallpaper,
 * writes list preferences through the settings screen and shows the wallpaper again, and then the
 * resulting scene is checked. Child 0 is always the background sprite, told apart by its texture
 * width. Any further children are particle systems, told apart by their emitter centres.
 */
package com.quabenor.fireplaceads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Values chosen on the settings screen give, once the wallpaper is shown again, the scene they describe. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	// The emitters that BuildScene lists: the first block's (above the view), then the second block's (beside or below it).
	private static final List<String> UPRIGHT_FIRST = Arrays.asList("10,-250");
	private static final List<String> FIRST_BLOCK = Arrays.asList("37,-250", "120,-250", "270,-250", "60,-250", "480,-250",
			"340,-250", "400,-250", "480,-250");
	/**
	 * The one emitter whose place depends on rotation: upright it comes first, and rotated it
	 * follows the first block, as the tests' concat calls show.
	 */
	private static final List<String> ROTATED_FIRST = Arrays.asList("600,0");
	private static final List<String> SECOND_BLOCK = Arrays.asList("600,270", "500,800", "600,200", "600,400", "600,375", "600,520");

	private LiveWallpaperTemplate mService;
	private WallpaperService.Engine mWallpaperEngine;
	private PreferenceActivity mSettings;

	@Before
	public void startWallpaperAndSettings() {
		// The wallpaper is shown before the settings screen opens, so each test starts from a
		// running engine and the default scene.
		this.mService = Robolectric.buildService(LiveWallpaperTemplate.class).create().get();
		this.mWallpaperEngine = this.mService.onCreateEngine();
		this.mWallpaperEngine.onVisibilityChanged(true);
		this.mSettings = Robolectric.buildActivity(LiveWallpaperSettings.class).create().get();
	}

	/** Hides the wallpaper, sets the given keys and values on the settings screen, and shows it again. */
	private Scene choose(final String... pKeysAndValues) {
		// The wallpaper is hidden first, because it picks up changed settings on its next show.
		this.mWallpaperEngine.onVisibilityChanged(false);
		// Arguments alternate key and value; an odd count throws on the missing value.
		for (int i = 0; i < pKeysAndValues.length; i += 2) {
			((ListPreference) this.mSettings.findPreference(pKeysAndValues[i])).setValue(pKeysAndValues[i + 1]);
		}
		this.mWallpaperEngine.onVisibilityChanged(true);
		// Read after showing, so the returned scene is the one built from the new values.
		return this.mService.getEngine().getScene();
	}

	private static void assertBackground(final Scene pScene, final int pImageWidth, final float pY, final float pScale, final float pRotation) {
		// Child 0 is the background, and its texture width tells which image was loaded.
		final Sprite background = (Sprite) pScene.getChild(0);
		assertEquals(pImageWidth, background.getTextureRegion().getWidth());
		// The background's x is 0 in every expected case; only y, scale and rotation vary.
		assertEquals(0, background.getX(), 0);
		assertEquals(pY, background.getY(), 0);
		assertEquals(pScale, background.getScaleX(), 0);
		assertEquals(pRotation, background.getRotation(), 0);
	}

	/** The emitter points of the particle systems after the background, which all share the first system's initializers. */
	private static List<String> particleEmitters(final Scene pScene) {
		final List<String> emitters = new ArrayList<String>();
		// Index 1 is the first particle system, and the loop starts there to skip the background.
		final ParticleSystem first = (ParticleSystem) pScene.getChild(1);
		for (int i = 1; i < pScene.getChildCount(); i++) {
			final ParticleSystem particleSystem = (ParticleSystem) pScene.getChild(i);
			for (int j = 0; j < 3; j++) {
				// The first three initializers of every system must be the very same objects, so
				// one retune reaches all of them.
				assertSame(first.getParticleInitializers().get(j), particleSystem.getParticleInitializers().get(j));
			}
			final float[] center = particleSystem.getParticleEmitter().getCenter();
			// Centres are cut to int before formatting, so 37.9 would print as 37.
			emitters.add((int) center[0] + "," + (int) center[1]);
		}
		return emitters;
	}

	@SafeVarargs
	private static List<String> concat(final List<String>... pParts) {
		final List<String> all = new ArrayList<String>();
		for (final List<String> part : pParts) {
			all.addAll(part);
		}
		return all;
	}

	@Test
	public void defaultsGiveTheUprightBackgroundAndNoFire() {
		final Scene scene = this.mService.getEngine().getScene();
		// Under the defaults no particle system is added, and the background is the only child.
		assertEquals(1, scene.getChildCount());
		// Default case: a 720-pixel image, y 20, scale 2, no rotation.
		assertBackground(scene, 720, 20, 2, 0);
	}

	@Test
	public void rotatedSecondBackgroundWithFire() {
		final Scene scene = choose("cityImage", "2", "screenRes", "2", "rainImage2", "2");
		// Rotated case: a 1845-pixel image, y 0, scale 1.3, turned 90 degrees, with the emitters
		// reordered as ROTATED_FIRST shows.
		assertBackground(scene, 1845, 0, 1.3f, 90);
		assertEquals(concat(FIRST_BLOCK, ROTATED_FIRST, SECOND_BLOCK), particleEmitters(scene));
	}

	@Test
	public void uprightFireAndARebuildThatDoesNotStack() {
		final List<String> upright = concat(UPRIGHT_FIRST, FIRST_BLOCK, SECOND_BLOCK);
		assertEquals(upright, particleEmitters(choose("rainImage2", "2")));

		// Changing only the image must rebuild with the same emitters, not add a second set after
		// the first.
		final Scene rebuilt = choose("cityImage", "2");
		// screenRes was not changed, so y 20 and scale 2 stay as in the default case.
		assertBackground(rebuilt, 1845, 20, 2, 0);
		assertEquals(upright, particleEmitters(rebuilt));
		// Each change reloads the particle and background atlases in place of the old ones.
		assertEquals(2, this.mService.getEngine().getTextureManager().getLoadedTextureCount());
	}
}
