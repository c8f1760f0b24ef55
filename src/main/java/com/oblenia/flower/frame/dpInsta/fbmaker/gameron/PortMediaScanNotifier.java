/*
 * Asks the media scanner to index one saved file: the constructor stores the path and connects,
 * the connect callback starts the scan, and the completion callback disconnects. Each instance
 * handles one file and is not reused, and PhotoFrame_port.saveImage creates one per saved picture.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Connects to the media scanner, scans one file, then disconnects.
 */
final class PortMediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    // Never assigned, so the scanner infers the type from the file extension
    private String mimeType;
    /**
     * Stored but not used by the scan.
     */
    final PhotoFrame_port frame;
    private String filePath;
    private MediaScannerConnection scanner;

    /**
     * The mimeType argument is not stored here.
     */
    public PortMediaScanNotifier(PhotoFrame_port frame, Context context, File file, String mimeType) {
        this.frame = frame;
        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);
        // Connecting is asynchronous, so the scan starts only in onMediaScannerConnected.
        scanner.connect();
    }

    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    /**
     * uri is null when the scan failed; neither argument is used.
     */
    public void onScanCompleted(String path, Uri uri) {
        // The connection is released once the single scan finishes.
        scanner.disconnect();
    }
}
