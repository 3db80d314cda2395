// Stand-in for AndEngine's TiledTextureRegion: a texture region cut into columns and rows of animation frames.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion extends TextureRegion {
	/**
	 * Columns and rows are ignored, while AndEngine splits the size into that many tiles.
	 */
	public TiledTextureRegion(final BitmapTextureAtlas pTextureAtlas, final int pX, final int pY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTextureAtlas, pX, pY, pWidth, pHeight);
	}
}
