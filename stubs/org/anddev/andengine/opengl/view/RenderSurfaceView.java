// Stand-in for AndEngine's RenderSurfaceView: its Renderer keeps the engine it would draw; it draws nothing.
package org.anddev.andengine.opengl.view;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView {
	/**
	 * AndEngine's Renderer hands each frame to its engine; this one only holds it.
	 */
	public static class Renderer implements GLSurfaceView.Renderer {
		private final Engine mEngine;

		public Renderer(final Engine pEngine) {
			this.mEngine = pEngine;
		}
	}
}
