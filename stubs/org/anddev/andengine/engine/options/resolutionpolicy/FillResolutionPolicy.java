// Stand-in for AndEngine's FillResolutionPolicy: the render surface fills the screen; nothing is rendered here.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
