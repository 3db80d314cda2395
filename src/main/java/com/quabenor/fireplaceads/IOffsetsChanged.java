/*
 * A single callback carrying the six scroll values, in the order Android's
 * WallpaperService.Engine.onOffsetsChanged passes them.
 */
package com.quabenor.fireplaceads;

/**
 * Hears the home screen's scroll offsets that the wallpaper engine receives.
 */
public interface IOffsetsChanged {
	void offsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset);
}
