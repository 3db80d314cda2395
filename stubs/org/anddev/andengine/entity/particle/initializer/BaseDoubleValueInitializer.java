// Stand-in for AndEngine's BaseDoubleValueInitializer: keeps an x range and a y range for new particles.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Only keeps both ranges, unlike AndEngine, whose class gives each new particle random values
 * within them.
 */
public abstract class BaseDoubleValueInitializer implements IParticleInitializer {
	protected float mMinValue;
	protected float mMaxValue;
	protected float mMinValueB;
	protected float mMaxValueB;

	public BaseDoubleValueInitializer(final float pMinValue, final float pMaxValue, final float pMinValueB, final float pMaxValueB) {
		this.mMinValue = pMinValue;
		this.mMaxValue = pMaxValue;
		this.mMinValueB = pMinValueB;
		this.mMaxValueB = pMaxValueB;
	}

	public float getMinValue() {
		return this.mMinValue;
	}

	public float getMaxValue() {
		return this.mMaxValue;
	}

	public float getMinValueB() {
		return this.mMinValueB;
	}

	public float getMaxValueB() {
		return this.mMaxValueB;
	}
}
