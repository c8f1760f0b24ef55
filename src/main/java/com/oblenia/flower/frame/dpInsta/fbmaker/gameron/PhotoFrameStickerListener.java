/*
 * Keeps the frame's stickers list and container in step with one sticker's gestures. Removal takes
 * the sticker out of both. Selection moves edit mode from the previous current sticker to the
 * picked one and brings it to the front. Raising moves it to the end of the list.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerOperationListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class PhotoFrameStickerListener implements StickerOperationListener {
    final PhotoFrame_land frame;
    private final StickerView sticker;

    PhotoFrameStickerListener(PhotoFrame_land frame, StickerView view) {
        this.frame = frame;
        this.sticker = view;
    }

    @Override
    public void onStickerRemoved() {
        this.frame.stickers.remove(this.sticker);
        this.frame.stickerContainer.removeView(this.sticker);
    }

    @Override
    public void onStickerSelected(StickerView view) {
        // currentSticker must be set here, since the old one is switched out of edit mode before
        // being replaced.
        this.frame.currentSticker.setInEdit(false);
        this.frame.currentSticker = view;
        this.frame.currentSticker.setInEdit(true);
        this.frame.currentSticker.bringToFront();
    }

    @Override
    public void onStickerRaised(StickerView view) {
        int index = this.frame.stickers.indexOf(view);
        // List order follows stacking: with [a, b, c], raising a removes index 0 and appends it,
        // giving [b, c, a]; the last item is left in place.
        if (index != this.frame.stickers.size() - 1) {
            this.frame.stickers.add(this.frame.stickers.remove(index));
        }
    }
}
