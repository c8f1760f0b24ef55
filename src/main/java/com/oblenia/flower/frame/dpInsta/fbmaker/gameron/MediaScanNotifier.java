package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Scans one file into the media store and disconnects once that scan completes.
 */
final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    final PhotoFrame_land activity;

    private MediaScannerConnection mConnection;
    private String mPath;
    private String mMimeType;

    public MediaScanNotifier(PhotoFrame_land photoFrame_land, Context context, File file, String mime) {
        this.activity = photoFrame_land;
        mPath = file.getAbsolutePath();
        mConnection = new MediaScannerConnection(context, this);
        // connect() is asynchronous; the scan starts only in onMediaScannerConnected.
        mConnection.connect();
    }

    public void onMediaScannerConnected() {
        // mMimeType stays null here, so the scanner infers the type from the file extension.
        mConnection.scanFile(mPath, mMimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        mConnection.disconnect();
    }
}
