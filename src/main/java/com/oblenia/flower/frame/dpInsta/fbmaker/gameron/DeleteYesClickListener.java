/*
 * Handles the Yes button of the delete dialog. It removes the image at share's imagePath, tells
 * the media store about the change, and closes the share screen.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteYesClickListener implements DialogInterface.OnClickListener {
    final DeleteConfirmClickListener clickListener;

    DeleteYesClickListener(DeleteConfirmClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The delete runs only for an existing regular file, and the rescan and toast follow
            // only when it succeeds. The activity finishes either way.
            if (new File(this.clickListener.share.imagePath).isFile()
                    && new File(clickListener.share.imagePath).delete()) {
                // On KitKat and later, only the single deleted file is rescanned, through
                // ACTION_MEDIA_SCANNER_SCAN_FILE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.clickListener.share.sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                    .fromFile(new File(this.clickListener.share.imagePath))));
                }
                // Before KitKat, a media-mounted broadcast for the whole external storage root
                // asks for a wider rescan instead; exactly one of the two branches runs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    this.clickListener.share.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.clickListener.share, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // finish runs before the dialog is cancelled; an exception in any earlier step skips
            // both and is swallowed by the empty catch.
            this.clickListener.share.finish();
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
