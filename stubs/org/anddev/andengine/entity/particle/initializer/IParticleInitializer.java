// Stand-in for AndEngine's IParticleInitializer: sets up each new particle of a system.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Empty here, while AndEngine's interface declares onInitializeParticle for each new particle.
 */
public interface IParticleInitializer {
}
