// Stand-in for AndEngine's PointParticleEmitter: keeps the point that particles come from.
package org.anddev.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	private final float mCenterX;
	private final float mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	public float[] getCenter() {
		return new float[] { this.mCenterX, this.mCenterY };
	}
}
