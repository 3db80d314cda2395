// Stand-in for AndEngine's RotationInitializer: keeps the rotation range for new particles.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Only keeps the range, unlike AndEngine, which turns each new particle to a random angle within
 * it.
 */
public class RotationInitializer implements IParticleInitializer {
	private float mMinRotation;
	private float mMaxRotation;

	public RotationInitializer(final float pMinRotation, final float pMaxRotation) {
		this.setRotation(pMinRotation, pMaxRotation);
	}

	public void setRotation(final float pMinRotation, final float pMaxRotation) {
		this.mMinRotation = pMinRotation;
		this.mMaxRotation = pMaxRotation;
	}

	public float getMinRotation() {
		return this.mMinRotation;
	}

	public float getMaxRotation() {
		return this.mMaxRotation;
	}
}
