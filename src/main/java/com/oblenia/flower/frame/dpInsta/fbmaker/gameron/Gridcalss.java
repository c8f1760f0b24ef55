/*
 * Lets the user pick a gallery image from this grid and opens a frame editor with it.
 * openImagePicker starts a chooser under request code 100. onActivityResult then resolves the
 * picked Uri to a path, decodes a scaled bitmap into Global.selectedImage, starts the editor and
 * finishes this screen. When online, a banner ad is loaded; offline, it is collapsed to zero
 * height. An interstitial is prepared at start.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Grid of twenty frame thumbnails, each with its own click listener. A picked image is scaled into
 * Global.selectedImage and handed to PhotoFrame_land when it is wider than high, else to
 * PhotoFrame_port.
 */
public class Gridcalss extends Activity {

	private ImageView bgView1, bgView3, bgView4, bgView5, bgView6, bgView7,
			bgView8, bgView9, bgView10, bgView11, bgView12, bgView13, bgView14,
			bgView15, bgView16, bgView17, bgView18, bgView19, bgView20,bgView2;

	private InterstitialAd interstitialAd;
	private AdView adView;
	/**
	 * Read in onActivityResult and sent to the editor as the "mainFrame" extra.
	 */
	int mainFrame;

	/**
	 * Resolves a picked Uri to a file path through the MediaStore DATA column. When the resolver
	 * returns no cursor, no row or no DATA column, the Uri's own path is used instead.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		String filePath;
		if (cursor == null) {
			filePath = uri.getPath();
		} else {
			// Whichever value is chosen, the cursor is closed on this branch before the path is
			// returned.
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			filePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : uri.getPath();
			cursor.close();
		}

		return filePath;
	}

	/**
	 * Requests a new interstitial only when none is loaded, so repeated calls do not replace a
	 * ready ad. interstitialAd must already exist; onCreate creates it before the first call.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void applyStatusBarColor(int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			if (w != null) {
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(color);
			}
		}
	}

	/**
	 * Does nothing when external storage is not mounted. Global.pickingImage is set before the
	 * chooser opens, and request code 100 is what onActivityResult matches.
	 */
	protected void openImagePicker(int mainFrame, int viewIndex) {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			Global.pickingImage = true;
			this.startActivityForResult(
					Intent.createChooser(intent, "Select Image From"), 100);
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only results for code 100 with RESULT_OK are handled. A cancelled pick leaves this
		// screen open and Global.selectedImage unchanged.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				String path = getPathFromUri(data.getData());

				// Get the dimensions of the bitmap
				BitmapFactory.Options bmOptions = new BitmapFactory.Options();
				// inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so
				// the size test below stays cheap even for large files.
				bmOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, bmOptions);

				// Determine how much to scale down the image
				int resizeWidth = Global.displayWidth;
				int resizeHeight = Global.displayHeight;
				// Large sources get half the display size as their target. On a 1080x1920 display,
				// a 3000x2000 photo gets 540x960, while an 800x600 one keeps 1080x1920. If the
				// bounds decode fails, outWidth and outHeight are -1, so the full display size is
				// used.
				if (bmOptions.outWidth > 1000 || bmOptions.outHeight > 1000) {
					resizeWidth = Global.displayWidth / 2;
					resizeHeight = Global.displayHeight / 2;
				}

				Global.selectedImage = ImageUtils.loadScaledBitmap(this,
						resizeWidth, resizeHeight, true, null, path);

				// Forwards the current value of the mainFrame field as the "mainFrame" extra. The
				// upright picture's shape picks the editor; no decoded picture opens the portrait one.
				Intent intent = new Intent(this, Global.selectedImage != null
						&& Global.selectedImage.getWidth() > Global.selectedImage.getHeight()
						? PhotoFrame_land.class : PhotoFrame_port.class);
				intent.putExtra("mainFrame", mainFrame);
				this.startActivity(intent);

				// finish takes the grid off the back stack, so leaving the editor does not return
				// to this grid.
				finish();

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_one);
		applyStatusBarColor(getResources().getColor(R.color.app_color));
		// When offline, the banner is collapsed to zero height instead of loaded, so it leaves no
		// gap. adView is assigned on both paths so the lifecycle methods below can pause, resume
		// and destroy it.
		if (Global.isOnline(this.getApplicationContext())) {
			// Look up the AdView as a resource and load a request.
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		// The interstitial is created and given its unit id and listener before loadInterstitialAd
		// is called, since that method needs it to be non-null.
		interstitialAd = new InterstitialAd(Gridcalss.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(Gridcalss.this));
		loadInterstitialAd();

		bgView1 = (ImageView) this.findViewById(R.id.bg_rouondmsll1);
		bgView2 = (ImageView) this.findViewById(R.id.bg_rouondmsll2);
		bgView3 = (ImageView) this.findViewById(R.id.bg_rouondmsll3);
		bgView4 = (ImageView) this.findViewById(R.id.bg_rouondmsll4);
		bgView5 = (ImageView) this.findViewById(R.id.bg_rouondmsll5);
		bgView6 = (ImageView) this.findViewById(R.id.bg_rouondmsll6);
		bgView7 = (ImageView) this.findViewById(R.id.bg_rouondmsll7);
		bgView8 = (ImageView) this.findViewById(R.id.bg_rouondmsll8);
		bgView9 = (ImageView) this.findViewById(R.id.bg_rouondmsll9);
		bgView10 = (ImageView) this.findViewById(R.id.bg_rouondmsll10);
		bgView11 = (ImageView) this.findViewById(R.id.bg_rouondmsll11);
		bgView12 = (ImageView) this.findViewById(R.id.bg_rouondmsll12);
		bgView13 = (ImageView) this.findViewById(R.id.bg_rouondmsll13);
		bgView14 = (ImageView) this.findViewById(R.id.bg_rouondmsll14);
		bgView15 = (ImageView) this.findViewById(R.id.bg_rouondmsll15);
		bgView16 = (ImageView) this.findViewById(R.id.bg_rouondmsll16);
		bgView17 = (ImageView) this.findViewById(R.id.bg_rouondmsll17);
		bgView18 = (ImageView) this.findViewById(R.id.bg_rouondmsll18);
		bgView19 = (ImageView) this.findViewById(R.id.bg_rouondmsll19);
		bgView20 = (ImageView) this.findViewById(R.id.bg_rouondmsll20);

		// Each thumbnail gets its own listener class, constructed with this activity. Which frame
		// each one opens is decided inside those classes.
		bgView1.setOnClickListener(new SelectFrame1Listener(Gridcalss.this));

		bgView2.setOnClickListener(new InstaFrame2Listener(Gridcalss.this));

		bgView3.setOnClickListener(new InstaFrame3Listener(Gridcalss.this));
		bgView4.setOnClickListener(new InstaFrame4Listener(Gridcalss.this));
		bgView5.setOnClickListener(new InstaFrame5Listener(Gridcalss.this));
		bgView6.setOnClickListener(new InstaFrame6Listener(Gridcalss.this));
		bgView7.setOnClickListener(new InstaFrame7Listener(Gridcalss.this));
		bgView8.setOnClickListener(new InstaFrame8Listener(Gridcalss.this));
		bgView9.setOnClickListener(new SelectFrame9Listener(Gridcalss.this));
		bgView10.setOnClickListener(new SelectFrame10Listener(Gridcalss.this));
		bgView11.setOnClickListener(new SelectFrame11Listener(Gridcalss.this));
		bgView12.setOnClickListener(new SelectFrame12Listener(Gridcalss.this));
		bgView13.setOnClickListener(new SelectFrame13Listener(Gridcalss.this));
		bgView14.setOnClickListener(new SelectFrame14Listener(Gridcalss.this));
		bgView15.setOnClickListener(new SelectFrame15Listener(Gridcalss.this));
		bgView16.setOnClickListener(new SelectFrame16Listener(Gridcalss.this));
		bgView17.setOnClickListener(new SelectFrame17Listener(Gridcalss.this));
		bgView18.setOnClickListener(new SelectFrame18Listener(Gridcalss.this));
		bgView19.setOnClickListener(new SelectFrame19Listener(Gridcalss.this));
		bgView20.setOnClickListener(new InstaFrame20Listener(Gridcalss.this));

	}

	@Override
	public void onDestroy() {
		// The ad view follows the activity lifecycle: it is paused before super.onPause, resumed
		// after super.onResume and destroyed before super.onDestroy.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
