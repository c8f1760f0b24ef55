/*
 * Handles the same sticker callbacks as the frame stickers, reached through the
 * AddTextClickListener that created this text sticker. Removal drops it from the frame's stickers
 * list and container. Selection moves edit mode to the picked sticker and brings it forward.
 * Raising moves it to the end of the list.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerOperationListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class TextStickerListener implements StickerOperationListener {
    final AddTextClickListener owner;
    private final StickerView sticker;

    TextStickerListener(AddTextClickListener listener, StickerView view) {
        this.owner = listener;
        this.sticker = view;
    }

    @Override
    public void onStickerRemoved() {
        this.owner.frame.stickers.remove(this.sticker);
        this.owner.frame.stickerContainer.removeView(this.sticker);
    }

    @Override
    public void onStickerSelected(StickerView view) {
        // The frame's current sticker must already be set, since it is switched out of edit mode
        // before the new one takes its place.
        this.owner.frame.currentSticker.setInEdit(false);
        this.owner.frame.currentSticker = view;
        this.owner.frame.currentSticker.setInEdit(true);
        this.owner.frame.currentSticker.bringToFront();
    }

    @Override
    public void onStickerRaised(StickerView view) {
        // A sticker already at the last index stays put: in [a, b], raising b keeps [a, b], while
        // raising a gives [b, a].
        int index = this.owner.frame.stickers.indexOf(view);
        if (index != this.owner.frame.stickers.size() - 1) {
            this.owner.frame.stickers.add(this.owner.frame.stickers.remove(index));
        }
    }
}
