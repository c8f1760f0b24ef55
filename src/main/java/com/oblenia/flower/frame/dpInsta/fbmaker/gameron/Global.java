/*
 * Holds static values that the screens read and write instead of passing them in intents, plus two
 * small helpers for page addresses and connectivity. The editors read selectedImage in onCreate,
 * so it has to be set before they start; a null there leaves the photo view empty and the editor's
 * flag false.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens: the display size measured by Mainslash, the picture picked in
 * Gridcalss for the editors, and the addresses the app opens.
 */
public class Global {

	public static int displayWidth;
	public static int displayHeight;
	public static int cropWidth;
	public static int cropHeight;

	public static Bitmap selectedImage;
	public static boolean pickingImage;

	// The server of the web banner pages (start.html, banneradsgameron.html); a setting that points
	// at this machine.
	public static String baseUrl = "http://localhost/";

	// A store page that lists more photo apps.
	public static String moreAppsUrl = "https://play.google.com/store/search?q=photo%20frame&c=apps";

	/** The address that a page name is appended to: the base, ending in a slash. */
	public static String buildUrl(String base) {
		return base.endsWith("/") ? base : base + "/";
	}

	/** True when the active network is connected. */
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as offline
		// here.
		return info != null && info.isConnected();
	}
}
