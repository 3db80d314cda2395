// Stand-in for AndEngine's AnimatedSprite: a sprite over a tiled region; no frames change here.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	/**
	 * Starts nothing, unlike AndEngine, which cycles tiles every pFrameDurationEach milliseconds.
	 */
	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop) {
		return this;
	}
}
