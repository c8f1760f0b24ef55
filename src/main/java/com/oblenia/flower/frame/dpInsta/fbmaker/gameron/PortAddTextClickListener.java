/*
 * Turns the text typed in the portrait editor's dialog into a StickerView: it rejects empty text,
 * locks and restyles the dialog's controls, snapshots the text field as a bitmap, and adds the
 * sticker to stickerContainer and the stickers list. It reads and writes PhotoFrame_port's package
 * fields, so showTextDialog must have bound them first.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class PortAddTextClickListener implements View.OnClickListener {
    final PhotoFrame_port activity;

    PortAddTextClickListener(PhotoFrame_port photoFrame_port) {
        this.activity = photoFrame_port;
    }

    public void onClick(View view) {
        // Empty text adds no sticker, and the dialog stays open.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.activity.textEditing) {
            this.activity.textEditing = false;
        }
        // Focusability is turned off before clearFocus, so the field cannot simply take focus
        // back.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        // The five option buttons are reset to their unselected backgrounds; done is highlighted.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.activity.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.activity.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.activity.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.activity.gravityButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.activity.doneButton.setBackgroundResource(R.color.fnt_colros);
        // Hidden before the snapshot, while the field is still laid out inside the open dialog.
        PhotoFrame_port.hideKeyboard(this.activity, this.activity.textInput);
        final StickerView sticker = new StickerView(this.activity);
        // The sticker shows a bitmap made from textInput rather than live text.
        sticker.setImageBitmap(PhotoFrame_port.textToBitmap(this.activity.textInput));
        // TextOperationListener gets this listener and the sticker, so its callbacks can reach the
        // activity.
        sticker.setOperationListener(new TextOperationListener(this, sticker));
        // addView applies params, which replaces the 200 by 200 params set next.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        this.activity.stickerContainer.addView(sticker, params);
        // The stickers list holds the draw order, so a sticker added last is on top.
        this.activity.stickers.add(sticker);
        // Makes the new sticker the one in edit, clearing any previous one.
        PhotoFrame_port.setCurrentSticker(this.activity, sticker);
        // Dismissed last, after the snapshot has been taken from the field.
        this.activity.textDialog.dismiss();
    }
}
