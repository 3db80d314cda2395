// Stand-in for AndEngine's ScaleModifier: the scale a particle goes through over its life; nothing animates here.
package org.anddev.andengine.entity.particle.modifier;

public class ScaleModifier implements IParticleModifier {
	/**
	 * All arguments are ignored, unlike AndEngine, which scales each particle between the two
	 * values over that time span.
	 */
	public ScaleModifier(final float pFromScale, final float pToScale, final float pFromTime, final float pToTime) {
	}
}
