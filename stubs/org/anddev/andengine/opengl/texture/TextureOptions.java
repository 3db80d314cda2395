// Stand-in for AndEngine's TextureOptions: the filtering a texture asks for; nothing is uploaded here.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Both carry no settings here, while AndEngine's set GL filtering, and the second
	 * premultiplies alpha.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
