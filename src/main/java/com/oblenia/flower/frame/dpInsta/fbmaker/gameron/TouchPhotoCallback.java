/*
 * Reacts to operations on one sticker by keeping frame.stickers, frame.stickerContainer and
 * frame.currentSticker in step. Removal drops the bound sticker from both the list and the
 * container, selection moves edit mode, and raising moves a sticker to the end of the list.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerOperationListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class TouchPhotoCallback implements StickerOperationListener {
    final PhotoFrame_port frame;
    private final StickerView sticker;

    TouchPhotoCallback(PhotoFrame_port frame, StickerView sticker) {
        this.frame = frame;
        this.sticker = sticker;
    }

    public void onStickerRemoved() {
        // Removal uses the sticker bound at construction, not an argument, so each sticker needs
        // its own callback instance.
        this.frame.stickers.remove(this.sticker);
        this.frame.stickerContainer.removeView(this.sticker);
    }

    /**
     * Precondition: currentSticker must already be non-null. The old sticker leaves edit mode
     * before the new one enters it.
     */
    public void onStickerSelected(StickerView stickerView) {
        this.frame.currentSticker.setInEdit(false);
        this.frame.currentSticker = stickerView;
        this.frame.currentSticker.setInEdit(true);
        this.frame.currentSticker.bringToFront();
    }

    public void onStickerRaised(StickerView stickerView) {
        int index = this.frame.stickers.indexOf(stickerView);
        // A sticker that is already last is left alone; otherwise it is removed at its index and
        // appended, so raising A in [A, B, C] gives [B, C, A].
        if (index != this.frame.stickers.size() - 1) {
            this.frame.stickers.add(this.frame.stickers.remove(index));
        }
    }
}
