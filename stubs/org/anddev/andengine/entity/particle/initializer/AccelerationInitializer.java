// Stand-in for AndEngine's AccelerationInitializer: keeps the x and y acceleration ranges for new particles.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Stores ranges only; AndEngine's class also accelerates each initialized particle.
 */
public class AccelerationInitializer extends BaseDoubleValueInitializer {
	public AccelerationInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY) {
		super(pMinAccelerationX, pMaxAccelerationX, pMinAccelerationY, pMaxAccelerationY);
	}

	public void setAccelerationX(final float pMinAccelerationX, final float pMaxAccelerationX) {
		this.mMinValue = pMinAccelerationX;
		this.mMaxValue = pMaxAccelerationX;
	}

	public void setAccelerationY(final float pMinAccelerationY, final float pMaxAccelerationY) {
		this.mMinValueB = pMinAccelerationY;
		this.mMaxValueB = pMaxAccelerationY;
	}
}
