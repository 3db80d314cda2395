// Stand-in for AndEngine's RotationModifier: the rotation a particle goes through over its life; nothing animates here.
package org.anddev.andengine.entity.particle.modifier;

public class RotationModifier implements IParticleModifier {
	/**
	 * All arguments are ignored, unlike AndEngine, which turns each particle between the two
	 * angles over that time span.
	 */
	public RotationModifier(final float pFromRotation, final float pToRotation, final float pFromTime, final float pToTime) {
	}
}
