// Stand-in for GLWallpaperService: a WallpaperService whose GLEngine keeps its renderer and render mode and turns visibility into onResume / onPause. No GL thread runs here.
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.opengl.view.GLSurfaceView;

public abstract class GLWallpaperService extends WallpaperService {
	public class GLEngine extends Engine {
		private boolean mNeedDepth;
		private GLSurfaceView.Renderer mRenderer;
		private int mRenderMode;

		public void setEGLConfigChooser(final boolean pNeedDepth) {
			this.mNeedDepth = pNeedDepth;
		}

		public void setRenderer(final GLSurfaceView.Renderer pRenderer) {
			this.mRenderer = pRenderer;
		}

		public void setRenderMode(final int pRenderMode) {
			this.mRenderMode = pRenderMode;
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				this.onResume();
			} else {
				this.onPause();
			}
		}

		public void onResume() {
		}

		public void onPause() {
		}
	}
}
