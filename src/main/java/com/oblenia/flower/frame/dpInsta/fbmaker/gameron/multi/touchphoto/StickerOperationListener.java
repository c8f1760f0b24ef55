package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto;

/**
 * What a StickerView tells its editor.
 */
public interface StickerOperationListener {

	/** The sticker's delete button was tapped. */
	public void onStickerRemoved();

	/** The sticker was touched while not in edit. */
	public void onStickerSelected(StickerView view);

	/** The sticker was touched and is to be drawn on top. */
	public void onStickerRaised(StickerView view);
}
