// Stand-in for AndEngine's Box2D PhysicsFactory: makes libGDX fixture definitions.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Builds a FixtureDef, storing elasticity as restitution.
 */
public class PhysicsFactory {
	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}
}
