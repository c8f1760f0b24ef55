/*
 * Callbacks for one text sticker that keep the activity's stickers list, stickerContainer and
 * currentSticker in step as that sticker is removed, selected or raised. All shared state lives on
 * the owner's activity; this object only remembers which sticker view it serves.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerOperationListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class TextOperationListener implements StickerOperationListener {
    /**
     * The sticker these callbacks belong to, used by onStickerRemoved to find what to delete.
     */
    private final StickerView touchView;

	final PortAddTextClickListener owner;

    TextOperationListener(PortAddTextClickListener listener, StickerView stickerView) {
        owner = listener;
        this.touchView = stickerView;
    }

    @Override
    public void onStickerRemoved() {
        // The view is removed from both the list and its container, so neither keeps a reference
        // to it.
        this.owner.activity.stickers.remove(this.touchView);
        this.owner.activity.stickerContainer.removeView(this.touchView);
    }

    @Override
    public void onStickerSelected(StickerView stickerView) {
        // currentSticker must be non-null here, because the previous selection leaves edit mode
        // before the switch.
        this.owner.activity.currentSticker.setInEdit(false);
        this.owner.activity.currentSticker = stickerView;
        this.owner.activity.currentSticker.setInEdit(true);
        // bringToFront changes the container's draw order; the stickers list order is updated
        // separately in onStickerRaised.
        this.owner.activity.currentSticker.bringToFront();
    }

    // Moves the sticker to the end of the list so it is drawn on top
    @Override
    public void onStickerRaised(StickerView stickerView) {
        int index = this.owner.activity.stickers.indexOf(stickerView);
        // A sticker already at the end stays put. For example, with three stickers and index 0,
        // remove(0) followed by add places it at index 2.
        if (index != this.owner.activity.stickers.size() - 1) {
            this.owner.activity.stickers.add(this.owner.activity.stickers.remove(index));
        }
    }
}
