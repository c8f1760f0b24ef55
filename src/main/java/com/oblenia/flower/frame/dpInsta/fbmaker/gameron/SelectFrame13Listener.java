/*
 * When tapped, opens the image picker with arguments 1 and 13, then sets grid's mainFrame to the
 * rose_insta13 drawable.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class SelectFrame13Listener implements View.OnClickListener {
    final Gridcalss grid;

    SelectFrame13Listener(Gridcalss grid) {
        this.grid = grid;
    }

    public void onClick(View view) {
        this.grid.openImagePicker(1, 13);
        this.grid.mainFrame = R.drawable.rose_insta13;
    }
}
