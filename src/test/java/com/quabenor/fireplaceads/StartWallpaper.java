/*
 * A diagnostic test that starts the service as a host would, shows its engine and prints one line
 * per scene child, asserting nothing.
 */
package com.quabenor.fireplaceads;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Starts the wallpaper as the host does and prints its scene. Run with
 * mvn test -Dtest=StartWallpaper; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {
	@Test
	public void start() {
		final LiveWallpaperTemplate service = Robolectric.buildService(LiveWallpaperTemplate.class).create().get();
		final WallpaperService.Engine engine = service.onCreateEngine();
		// The engine is shown first, so the printed running flag is the state after the host's
		// first show.
		engine.onVisibilityChanged(true);

		final Scene scene = service.getEngine().getScene();
		System.out.println("Wallpaper engine " + engine.getClass().getSimpleName() + ", running " + service.getEngine().isRunning()
				+ "; scene of " + scene.getChildCount() + " children:");
		for (int i = 0; i < scene.getChildCount(); i++) {
			final Entity child = scene.getChild(i);
			// Every child prints its position, scale and rotation; sprites add their texture size
			// and particle systems their emitter centre.
			System.out.println("  " + child.getClass().getSimpleName() + " at (" + child.getX() + ", " + child.getY() + ") scale "
					+ child.getScaleX() + " rotation " + child.getRotation()
					+ (child instanceof Sprite ? " image " + ((Sprite) child).getTextureRegion().getWidth() + "x" + ((Sprite) child).getTextureRegion().getHeight() : "")
					+ (child instanceof ParticleSystem ? " emitter " + Arrays.toString(((ParticleSystem) child).getParticleEmitter().getCenter()) : ""));
		}
	}
}
