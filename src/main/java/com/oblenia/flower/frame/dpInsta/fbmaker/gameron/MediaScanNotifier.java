/*
 * Asks the media scanner to index one file in three steps. The constructor connects,
 * onMediaScannerConnected requests the scan, and onScanCompleted disconnects.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    final PhotoFrame_land activity;

    private MediaScannerConnection scanner;
    private String filePath;
    private String mimeType;

    public MediaScanNotifier(PhotoFrame_land photoFrame_land, Context context, File file, String mime) {
        this.activity = photoFrame_land;
        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);
        // The scan request is deferred to the connection callback, because scanFile needs a
        // connected scanner.
        scanner.connect();
    }

    public void onMediaScannerConnected() {
        // mimeType stays null here, so the scanner infers the type from the file extension.
        scanner.scanFile(filePath, mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting once the scan finishes releases the connection to the scanner service.
        scanner.disconnect();
    }
}
