/*
 * On click, asks the shared Gridcalss to open its image picker with arguments 1 and 6, then sets
 * its mainFrame to rose_insta6.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;

/**
 * Click listener for Insta frame 6.
 */
class InstaFrame6Listener implements View.OnClickListener {

    InstaFrame6Listener(Gridcalss gridcalss) {
        grid = gridcalss;
    }

    @Override
    public void onClick(View view) {
        grid.openImagePicker(1, 6);
        grid.mainFrame = R.drawable.rose_insta6;
    }

    final Gridcalss grid;
}
