/*
 * When tapped, opens the image picker with arguments 1 and 12, then sets grid's mainFrame to the
 * rose_insta12 drawable.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class SelectFrame12Listener implements View.OnClickListener {
    final Gridcalss grid;

    SelectFrame12Listener(Gridcalss grid) {
        this.grid = grid;
    }

    public void onClick(View view) {
        this.grid.openImagePicker(1, 12);
        this.grid.mainFrame = R.drawable.rose_insta12;
    }
}
