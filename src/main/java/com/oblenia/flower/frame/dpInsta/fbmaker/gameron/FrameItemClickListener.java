/*
 * Handles a tap in the frame chooser. It sets the activity's frameImage to the frame resource at
 * the tapped position, then closes frameDialog if it is still showing.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.AdapterView;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoFrame_land activity;

    FrameItemClickListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes AdapterConstants.frameResources, so that array must have an entry
        // for every cell the list shows.
        this.activity.frameImage.setImageResource(AdapterConstants.frameResources[position]);
        if (this.activity.frameDialog.isShowing()) {
            this.activity.frameDialog.dismiss();
        }
    }
}
