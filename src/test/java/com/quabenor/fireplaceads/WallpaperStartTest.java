/*
 * Checks the wallpaper right after creation: its engine type and the single background child of
 * the first scene.
 */
package com.quabenor.fireplaceads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperStartTest {
	@Test
	public void startsWithItsEngineAndTheBackgroundScene() {
		final LiveWallpaperTemplate service = Robolectric.buildService(LiveWallpaperTemplate.class).create().get();

		// onCreateEngine must return the nested engine type that the other tests drive through
		// visibility and commands.
		assertTrue(service.onCreateEngine() instanceof LiveWallpaperTemplate.MyBaseWallpaperGLEngine);
		// The scene is read without any show, so it must exist as soon as create returns.
		final Scene scene = service.getEngine().getScene();
		assertEquals(1, scene.getChildCount());
		// gfx/background.png, the default, is the 720 pixel wide placeholder.
		assertEquals(720, ((AnimatedSprite) scene.getChild(0)).getTextureRegion().getWidth());
	}
}
