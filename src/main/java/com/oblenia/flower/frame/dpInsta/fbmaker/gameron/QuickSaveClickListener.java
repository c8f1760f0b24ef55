/*
 * Click handler for the landscape editor's save action. It takes the sticker out of edit, captures
 * the frame through captureFrame and hands the capture to the static processCapturedFrame. On a
 * null capture or on any exception it shows the same retry toast.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.view.View;
import android.widget.Toast;

class QuickSaveClickListener implements View.OnClickListener {
    final PhotoFrame_land activity;

    QuickSaveClickListener(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    public void onClick(View view) {
        try {
            // The edit state is cleared before the frame is captured.
            this.activity.editStateListener.clearEditState();
            // captureFrame is called twice, once for the null test and once to pass on.
            if (this.activity.captureFrame() != null) {
                PhotoFrame_land.processCapturedFrame(this.activity, this.activity.captureFrame());
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from clearing, capturing or processing ends in this same toast, so the
            // user never sees which step failed.
            Toast.makeText(this.activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
