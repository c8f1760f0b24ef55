/*
 * Builds the start screen. It records the display size in Global, shows a banner ad and a web page
 * when online, wires five buttons to listener classes and asks for external storage permissions.
 * Pressing back leads to Exitapps when online and to a confirmation dialog when offline.
 * Permission requests use two codes: 1 for the request made at start and from the permission
 * dialog, and 123 for checkStoragePermissions. Only code 123 results are acted on.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Mainslash extends Activity {

	ImageView shareButton;
	ImageView moreButton;
	ImageView startButton;
	ImageView myWorksButton;
	ImageView rateButton;
	public static String defaultName="alexdoe";
	private InterstitialAd interstitialAd;
	private AdView adView;
	private WebView webView;

	/**
	 * Full-screen dialog that outside touches cannot cancel. allowButton asks for both storage
	 * permissions again; laterButton only dismisses.
	 */
	private void showPermissionDialog() {
		 final Dialog dialog = new Dialog(Mainslash.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.setContentView(R.layout.permisionviews);
	        dialog.getWindow().setBackgroundDrawable(
	                new ColorDrawable(Color.TRANSPARENT));
	        dialog.setCanceledOnTouchOutside(false);
	        Button laterButton=dialog.findViewById(R.id.lat_btns);
	        Button allowButton=dialog.findViewById(R.id.okbnts);
	        allowButton.setOnClickListener(new android.view.View.OnClickListener(){
	        	 public void onClick(View v) {

	                 // The request is sent again under code 1, which onRequestPermissionsResult
	                 // ignores, so a second denial does not reopen this dialog.
	                 ActivityCompat.requestPermissions(Mainslash.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
	                         1);

	                 dialog.dismiss();
	             }
	        	
	        });
	        
	        laterButton.setOnClickListener(new android.view.View.OnClickListener(){
	        	public void onClick(View v){
	        		
	        		dialog.dismiss();
	        		
	        		
	        	}
	        	
	        });
	        
	        
	        dialog.show();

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
	
	@SuppressLint("InlinedApi")
	final boolean checkStoragePermissions() {
		int readPermission = ContextCompat.checkSelfPermission(Mainslash.this,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		int writePermission = ContextCompat.checkSelfPermission(Mainslash.this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		List<String> listpermission = new ArrayList<String>();
		if (readPermission != PackageManager.PERMISSION_GRANTED) {
			listpermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (writePermission != PackageManager.PERMISSION_GRANTED) {
			listpermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!listpermission.isEmpty()) {
			ActivityCompat.requestPermissions(
					Mainslash.this,
				listpermission.toArray(new String[listpermission.size()]),
					123);

			return false;
		}
		return true;
	}
	

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 123: {
			// Only the first entry is checked. An empty array, as delivered when the request is
			// interrupted, counts as a denial and shows the dialog. A grant needs no action.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				
			
			} else {

				  showPermissionDialog();
			}
			return;
		}
		}
	}


	/**
	 * When no ad is ready, nothing is shown this time; a load starts instead so a later call can
	 * show one.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request while an ad is already loaded. interstitialAd must be non-null here;
	 * onCreate creates it before the first call.
	 */
	private void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	@Override
	public void onBackPressed() {
		// Online, exiting goes through the Exitapps screen. Offline, a yes/no confirmation is
		// shown instead. super is not called: this screen stays open until the choice is made.
		if (Global.isOnline(this.getApplicationContext())) {
			Intent intent = new Intent(this, Exitapps.class);
			this.startActivity(intent);
			finish();
		} else {
			// create alert dialog
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					this);

			// set title
			alertDialogBuilder.setTitle("Exit Application");

			// set dialog message
			alertDialogBuilder
					.setMessage("Are you sure you want to leave this application?.")
					.setCancelable(true)
					.setPositiveButton("Yes",
							new ExitDialogListener(Mainslash.this))
					.setNegativeButton("No",
							new DialogCancelListener(Mainslash.this));

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show alert
			alertDialog.show();
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.slahsviews);
		applyStatusBarColor(getResources().getColor(R.color.app_color));
		// The display size is written to Global here. Gridcalss reads displayWidth and
		// displayHeight to size picked images, and the crop size starts at the full display.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		Global.displayWidth = size.x;
		Global.displayHeight = size.y;

		Global.cropWidth = size.x;
		Global.cropHeight = size.y;

		// When offline, the banner is collapsed to zero height rather than loaded. adView is
		// assigned on both paths so the lifecycle methods can use it.
		if (Global.isOnline(this.getApplicationContext())) {
			adView = this.findViewById(R.id.mainLayout1);
		AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		interstitialAd = new InterstitialAd(Mainslash.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MainslashAdListener(Mainslash.this));
		loadInterstitialAd();

		// Any failure while setting up the web view is caught and ignored, so the buttons below
		// still get wired.
		try {
			webView = findViewById(R.id.adawebs);
			
			if (Global.isOnline(Mainslash.this.getApplicationContext())) {
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				webView.setLayoutParams(params);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The page is loaded only when online; offline, the view is GONE and takes no
				// space.
				webView.loadUrl(Global.buildUrl(Global.baseUrl)
						+ "start.html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
			}
		}

		catch (Exception e) {

		}

		// ======================================== Link with XML
		
		startButton = findViewById(R.id.buttonstartapps);
		myWorksButton = findViewById(R.id.mycrations);
		rateButton = Mainslash.this
				.findViewById(R.id.rateapps);
		moreButton = Mainslash.this
				.findViewById(R.id.moreapps);
		shareButton = Mainslash.this
				.findViewById(R.id.shareapps);

		// =================================== Button Event Listeners
		startButton
				.setOnClickListener(new GridOpenListener(Mainslash.this));
		myWorksButton.setOnClickListener(new MyWorksOpenListener(
				Mainslash.this));
		rateButton.setOnClickListener(new RateAppListener(Mainslash.this));
		moreButton.setOnClickListener(new MoreAppsListener(Mainslash.this));
		shareButton.setOnClickListener(new ShareClickListener(
				Mainslash.this));
		

		

		// Asked on every start under code 1, which onRequestPermissionsResult does not act on, so
		// a denial here shows no dialog.
		ActivityCompat.requestPermissions(this, new String[] {
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
	}

	

	@Override
	public void onDestroy() {
		// The ad view is destroyed and paused before the matching super call, and resumed after
		// super.onResume.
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
