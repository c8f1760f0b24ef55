/*
 * Shows the images in the app's save folder on external storage as a grid, with a banner ad and a
 * prepared interstitial. loadSavedImages rebuilds the list from disk on create and again on every
 * resume. Files added or removed while the user was away therefore appear on return.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MyWorks extends Activity {

	private GridView gridView;
	private ImageGridAdapter imageAdapter;
	private InterstitialAd interstitialAd;
	private AdView adView;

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
	 * When no ad is ready, nothing is shown this time; a load starts instead.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			
			interstitialAd.loadAd(request);
		}
	}

	/**
	 * Each call replaces the old adapter with a new one, so repeated calls never duplicate
	 * entries. gridView must already be found, as onCreate does just before the first call. If the
	 * folder is missing, listFiles returns null and the loop throws; the exception is caught and
	 * the grid stays empty.
	 */
	public void loadSavedImages() {
		imageAdapter = new ImageGridAdapter(this, MyWorks.this);
		gridView.setAdapter(imageAdapter);
		File f = null;
		try {
			f = new File(Environment.getExternalStorageDirectory().toString(),
					getResources().getString(R.string.save_address) + "/");

			for (File file : f.listFiles()) {
				imageAdapter.addPath(file.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_two);
		applyStatusBarColor(getResources().getColor(R.color.app_color));
		if (Global.isOnline(this.getApplicationContext())) {
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		interstitialAd = new InterstitialAd(MyWorks.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MyWorksAdListener(MyWorks.this));
		loadInterstitialAd();
		gridView = (GridView) findViewById(R.id.svd_gidviews);
		loadSavedImages();
		
	}

	

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}

	}

	/** Called when leaving the activity */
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
		// onResume also runs right after onCreate on first start, so the folder is read twice at
		// launch.
		loadSavedImages();
		if (adView != null) {
			adView.resume();
		}
	}
}
