// Stand-in for AndEngine's ExpireModifier: the lifetime of a particle; nothing expires here.
package org.anddev.andengine.entity.particle.modifier;

public class ExpireModifier implements IParticleModifier {
	/**
	 * The lifetime is ignored, unlike AndEngine, where particles die when it runs out.
	 */
	public ExpireModifier(final float pLifeTime) {
	}
}
