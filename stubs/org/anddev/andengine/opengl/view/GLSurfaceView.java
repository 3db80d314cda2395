// Stand-in for AndEngine's GLSurfaceView: only its render mode and renderer type; nothing is rendered here.
package org.anddev.andengine.opengl.view;

public class GLSurfaceView {
	public static final int RENDERMODE_CONTINUOUSLY = 1;

	/**
	 * Empty here, while the real Renderer declares onSurfaceCreated, onSurfaceChanged and
	 * onDrawFrame.
	 */
	public interface Renderer {
	}
}
