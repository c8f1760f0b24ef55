/*
 * Turns the text typed into the frame's text box into a movable sticker. An empty box only shows a
 * toast. Otherwise the box loses focus, the toolbar highlight moves to the done button and the
 * keyboard is hidden. The box is then drawn into a bitmap and wrapped in a StickerView, which is
 * added to the sticker container and the frame's stickers list and made the current edit, and the
 * text dialog is dismissed. Each sticker gets its own TextStickerListener, so removing or raising
 * it acts on the frame's shared list.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

class AddTextClickListener implements android.view.View.OnClickListener {
    final PhotoFrame_land frame;

    AddTextClickListener(PhotoFrame_land frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final View v) {

        if (this.frame.textInput.getText().toString().length() == 0) {

            Toast.makeText(this.frame, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {

            if (this.frame.editingText) {

                this.frame.editingText = false;
            }

            // Focus is dropped and the keyboard hidden before the box is drawn into a bitmap
            // below.
            this.frame.textInput.setFocusableInTouchMode(false);
            this.frame.textInput.setFocusable(false);
            this.frame.textInput.clearFocus();

            // The done button gets the color resource and the other five get the drawable; each
            // toolbar listener marks the button it belongs to this way.
            this.frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
            this.frame.fontButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
            this.frame.patternButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
            this.frame.colorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
            this.frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
            this.frame.doneButton.setBackgroundResource(R.color.fnt_colros);

            PhotoFrame_land.hideKeyboard(this.frame, this.frame.textInput);

            StickerView sticker = new StickerView(this.frame);
            Bitmap bitmap = PhotoFrame_land.viewToBitmap(this.frame.textInput);
            sticker.setImageBitmap(bitmap);
            sticker.setOperationListener(new TextStickerListener(this, sticker));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);

            sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));

            this.frame.stickerContainer.addView(sticker, params);

            // The sticker is held by both the container and the list, and
            // TextStickerListener.onStickerRemoved takes it out of both.
            this.frame.stickers.add(sticker);
            this.frame.setCurrentEdit(sticker);

            this.frame.textDialog.dismiss();
        }
    }
}
