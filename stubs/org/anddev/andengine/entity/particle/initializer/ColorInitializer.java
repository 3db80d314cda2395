// Stand-in for AndEngine's ColorInitializer: the colour of new particles; nothing is drawn here.
package org.anddev.andengine.entity.particle.initializer;

public class ColorInitializer implements IParticleInitializer {
	/**
	 * The colour is ignored here, unlike AndEngine, whose ColorInitializer gives each new particle
	 * that colour.
	 */
	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
	}
}
