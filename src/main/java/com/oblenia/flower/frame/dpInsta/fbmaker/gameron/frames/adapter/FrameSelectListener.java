/*
 * Callbacks the adapters report picks through: a font as its tag object, an image id, or a color
 * int.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

public interface FrameSelectListener {
	public void onFontSelected(Object font);

	public void onImageSelected(int imageRes);

	public void onTextColorSelected(int color);

	public void onBackgroundColorSelected(int color);
}
