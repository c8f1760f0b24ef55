/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 8, then sets
 * its mainFrame to rose_insta8.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 8.
 */
class InstaFrame8Listener implements View.OnClickListener {

    InstaFrame8Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 8);
        grid.mainFrame = R.drawable.rose_insta8;
    }

    final Gridcalss grid;
}
