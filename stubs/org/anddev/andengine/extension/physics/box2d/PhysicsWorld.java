// Stand-in for AndEngine's Box2D PhysicsWorld: only the type of a field; nothing here creates one.
package org.anddev.andengine.extension.physics.box2d;

/**
 * Empty here, while AndEngine's class wraps a Box2D World and steps it every engine update.
 */
public class PhysicsWorld {
}
