/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 2, then sets
 * its mainFrame to rose_insta2.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 2.
 */
class InstaFrame2Listener implements View.OnClickListener {

    InstaFrame2Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 2);
        grid.mainFrame = R.drawable.rose_insta2;
    }

    final Gridcalss grid;
}
