/*
 * Saves the edited frame off the UI thread while a dark progress dialog ignores outside touches.
 * onPreExecute shows the dialog, doInBackground hands off to savePhoto, and onPostExecute hands
 * off to showSaveResult. That result step dismisses the dialog and then either reports failure or
 * opens PhotoShare on the saved file.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
    final PhotoFrame_port frame;

    public SavePhotoTask(PhotoFrame_port frame) {
        this.frame = frame;
    }

    protected Void savePhoto(Void... params) {
        try {
            // The result is shared with the UI thread through frame.savedPath; if the save is
            // interrupted, savedPath keeps its previous value and only the stack trace is printed.
            this.frame.savedPath = this.frame.savePhotoToFile();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void showSaveResult(Void v) {
        // The null and isShowing checks let this run even if the dialog was never created or was
        // already dismissed.
        if ((this.frame.progressDialog != null) && (this.frame.progressDialog.isShowing())) {
            this.frame.progressDialog.dismiss();
        }
        // An empty savedPath means failure. Otherwise the file is scanned, PhotoShare receives the
        // path as its data Uri, and only then is the frame reset.
        if (this.frame.savedPath.equals("")) {
            Toast.makeText(this.frame, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
        } else {
            new PortMediaScanNotifier(frame, this.frame.getApplicationContext(), new File(this.frame.savedPath), "0");
            Intent intent = new Intent().setClass(this.frame, PhotoShare.class);
            intent.setData(Uri.parse(this.frame.savedPath));
            this.frame.startActivity(intent);
            this.frame.resetAfterSave();
        }
        super.onPostExecute(v);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }


    @Override
    protected void onPreExecute() {
        frame.progressDialog =
                new ProgressDialog(frame, ProgressDialog.THEME_HOLO_DARK);

        frame.progressDialog.setMessage("Please wait ...");
        frame.progressDialog.setCanceledOnTouchOutside(false);
        frame.progressDialog.show();
        super.onPreExecute();
    }
}
