// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: sizes regions from the named assets.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Opens the path as given, unlike AndEngine's factory, which puts its set asset base path
		// in front.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot open asset " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pX + options.outWidth > pTextureAtlas.getWidth() || pY + options.outHeight > pTextureAtlas.getHeight()) {
			throw new IllegalArgumentException("Asset " + pAssetPath + " does not fit its texture atlas");
		}
		return new TextureRegion(pTextureAtlas, pX, pY, options.outWidth, options.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final TextureRegion region = createFromAsset(pTextureAtlas, pContext, pAssetPath, pX, pY);
		return new TiledTextureRegion(pTextureAtlas, pX, pY, region.getWidth(), region.getHeight(), pTileColumns, pTileRows);
	}
}
