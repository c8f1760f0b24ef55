/*
 * When tapped, opens the image picker with arguments 1 and 18, then sets grid's mainFrame to the
 * rose_insta18 drawable.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class SelectFrame18Listener implements View.OnClickListener {
    final Gridcalss grid;

    SelectFrame18Listener(Gridcalss grid) {
        this.grid = grid;
    }

    public void onClick(View view) {
        this.grid.openImagePicker(1, 18);
        this.grid.mainFrame = R.drawable.rose_insta18;
    }
}
