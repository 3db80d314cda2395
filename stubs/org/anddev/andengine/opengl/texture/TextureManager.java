// Stand-in for AndEngine's TextureManager: keeps the textures that are loaded; nothing is uploaded here.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public boolean loadTexture(final BitmapTextureAtlas pTexture) {
		// Only records the atlas, unlike AndEngine, whose manager also queues it for sending to
		// the GPU.
		return this.mTexturesLoaded.add(pTexture);
	}

	public void unloadTextures(final BitmapTextureAtlas... pTextures) {
		for (final BitmapTextureAtlas texture : pTextures) {
			this.mTexturesLoaded.remove(texture);
		}
	}

	/** How many textures are loaded; a test reads it. */
	public int getLoadedTextureCount() {
		return this.mTexturesLoaded.size();
	}
}
