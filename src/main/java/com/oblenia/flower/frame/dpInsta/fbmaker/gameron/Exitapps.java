/*
 * Sets up an exit screen with two image buttons and a web banner. The close button gets an
 * ExitClickListener and the other button gets a RestartAppClickListener. The banner page is loaded
 * from Global.buildUrl(Global.baseUrl) only when Global.isOnline reports a connection; otherwise
 * the WebView is hidden. Mainslash opens this screen from onBackPressed when online.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Exit screen opened from the start screen when back is pressed online. It shows a close button, a
 * button back to the app and a web banner.
 */
public class Exitapps extends Activity {

	private int screenWidth;
	public static String defaultPrefix="r";
	    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
		private void applyStatusBarColor(int color) {
	        // Status bar colouring exists only from Lollipop, so on older releases this method
	        // does nothing. The flag must be added first, or the window does not draw the bar
	        // background and setStatusBarColor has no visible effect.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	            Window w = getWindow();
	            if (w != null) {
	                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	                w.setStatusBarColor(color);
	            }
	        }
	    }
	private WebView bannerWebView;
	ImageView closeButton,backToAppButton;

@SuppressLint("SetJavaScriptEnabled") @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.exitpas);
	        applyStatusBarColor(getResources().getColor(R.color.app_color));
	        closeButton=findViewById(R.id.imgvclose);
	        backToAppButton=findViewById(R.id.shaoeapps);
	        closeButton.setOnClickListener(new ExitClickListener(Exitapps.this)); 
	        backToAppButton.setOnClickListener(new RestartAppClickListener(Exitapps.this));
	        // Any exception during banner setup is caught and dropped. The buttons were already
	        // wired above, so they keep working either way.
	        try{
	        	bannerWebView = findViewById(R.id.adawebs);
		        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		        // When offline, the banner is set to GONE rather than left blank, so it takes no
		        // layout space.
		        if (Global.isOnline(this.getApplicationContext())) {
		            ViewGroup.LayoutParams params = bannerWebView.getLayoutParams();

		            bannerWebView.setLayoutParams(params);
		            bannerWebView.getSettings().setJavaScriptEnabled(true);
		            bannerWebView.getSettings().setLoadWithOverviewMode(true);
		            bannerWebView.getSettings().setUseWideViewPort(true);
		            bannerWebView.getSettings().setDomStorageEnabled(true);
		            // The page name is appended directly to the result of Global.buildUrl, with no
		            // separator added here.
		            bannerWebView.loadUrl(Global.buildUrl(Global.baseUrl)+"banneradsgameron.html");
		            bannerWebView.setBackgroundColor(Color.TRANSPARENT);
		            bannerWebView.setVisibility(View.VISIBLE);
		        } else {
		        	bannerWebView.setVisibility(View.GONE);
		        }
	        	}
	        catch(Exception e) {
	        	
	        }
	        
	    }
}
