// Stand-in for AndEngine's TextureRegion: a rectangle of a texture atlas, with the size of its image.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	private final int mWidth;
	private final int mHeight;

	/**
	 * Atlas and position are dropped, while AndEngine keeps them for texture coordinates.
	 */
	public TextureRegion(final BitmapTextureAtlas pTextureAtlas, final int pX, final int pY, final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
