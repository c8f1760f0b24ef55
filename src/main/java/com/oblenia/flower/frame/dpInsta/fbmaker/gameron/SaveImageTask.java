package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/**
 * Saves the framed image off the UI thread behind a progress dialog, then opens PhotoShare with
 * the saved path.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    final PhotoFrame_land activity;

    public SaveImageTask(PhotoFrame_land photoFrame_land) {
        this.activity = photoFrame_land;
    }

    @Override
    protected void onPreExecute() {

        // Show a progress dialog while saving
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Please wait ...");
        // Touches outside the dialog cannot dismiss it while the save runs.
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        super.onPreExecute();
    }

    /**
     * This function will be called after the saving operation in background
     * thread is finished. This will only be called on the UI thread.
     *
     * @param params
     */
    @Override
    protected void onPostExecute(Void params) {
        // The dialog may already be gone, so it is checked before dismissing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        // An empty savedImagePath is treated as a failed save and no share screen opens.
        if (activity.savedImagePath.equals("")) {
            Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
        } else {
            // Creating the notifier is enough to start the media scan of the saved file.
            new MediaScanNotifier(activity, activity.getApplicationContext(), new File(
                    activity.savedImagePath), "0");

            // Open the share screen with the saved image
            Intent intent = new Intent().setClass(activity, PhotoShare.class);
            // The file path is parsed as-is, so a plain absolute path gives a Uri with no scheme.
            intent.setData(Uri.parse(activity.savedImagePath));
            activity.startActivity(intent);
            activity.onImageSaved();
        }
        super.onPostExecute(params);
    }

    /**
     * Saves the image in a background thread and stores its path.
     *
     * @param params
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            // This runs on the worker thread. If it is interrupted, savedImagePath keeps its
            // earlier value.
            activity.savedImagePath = activity.saveImage();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
