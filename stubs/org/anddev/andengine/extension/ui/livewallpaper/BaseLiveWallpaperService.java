// Stand-in for AndEngine's BaseLiveWallpaperService: runs the game's load cycle when the service is created and keeps its engine.
package org.anddev.andengine.extension.ui.livewallpaper;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public abstract class BaseLiveWallpaperService extends GLWallpaperService {
	// Named in full: WallpaperService.Engine shadows an imported Engine here.
	protected org.anddev.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = this.onLoadEngine();
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
		// The engine is never started here, unlike AndEngine's service, which starts it once
		// loading is done.
		this.onLoadComplete();
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	protected boolean enableAccelerometerSensor(final IAccelerometerListener pAccelerometerListener) {
		return this.mEngine.enableAccelerometerSensor(this, pAccelerometerListener);
	}

	/** A launcher tap at the given point; nothing more is done with it here. */
	protected void onTap(final int pX, final int pY) {
	}

	/** A launcher drop at the given point; nothing more is done with it here. */
	protected void onDrop(final int pX, final int pY) {
	}

	protected void onPause() {
		this.mEngine.onPause();
	}

	protected void onResume() {
		this.mEngine.onResume();
	}

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public abstract void onUnloadResources();

	public abstract void onPauseGame();

	public abstract void onResumeGame();
}
