/*
 * Displays one saved picture and lets the user share it or confirm deleting it; its static
 * sharePicture is also how both editors send a freshly written file. The path comes from the
 * launching intent's data URI, so the intent must carry one, or getData returns null.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows one saved picture, whose path is the intent's data, with buttons to share and delete it.
 */
public class PhotoShare extends Activity {

	String imagePath;
	AlertDialog.Builder deleteDialogBuilder;

	/** Sends the picture at path to an app the user picks. */
	static void sharePicture(Activity activity, String path) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		activity.startActivity(Intent.createChooser(share, "Share via"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_share);
		// Only the path part of the data URI is kept; the share and delete handlers both use it.
		imagePath = getIntent().getData().getPath();
		((ImageView) findViewById(R.id.sharedImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.deleteButton).setOnClickListener(new DeleteConfirmClickListener(this));
		findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sharePicture(PhotoShare.this, imagePath);
			}
		});
	}
}
