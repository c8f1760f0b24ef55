/*
 * When tapped, opens the image picker with arguments 1 and 19, then sets grid's mainFrame to the
 * rose_insta19 drawable.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

class SelectFrame19Listener implements View.OnClickListener {
    final Gridcalss grid;

    SelectFrame19Listener(Gridcalss grid) {
        this.grid = grid;
    }

    public void onClick(View view) {
        this.grid.openImagePicker(1, 19);
        this.grid.mainFrame = R.drawable.rose_insta19;
    }
}
