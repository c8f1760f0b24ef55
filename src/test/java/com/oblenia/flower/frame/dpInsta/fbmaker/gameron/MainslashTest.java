/*
 * Robolectric tests of the start screen and the screens it leads to. They cover launcher
 * resolution, the display size stored in Global, the banner web view and the storage permission
 * flow. They also cover the saved-works grid, the rate, more-apps and share actions, both
 * back-press exit paths, and PhotoShare's share and delete. The helpers start the activity
 * cleanly, switch the device offline and press a dialog button. Tests that need an offline state
 * set it before the activity starts or the button is pressed, because connectivity is checked when
 * that code runs.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainslashTest {

    /**
     * Both storage permissions, in the order the start screen requests them; assertArrayEquals
     * compares order too.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Launches through the package's launcher intent, so the entry activity is checked as well. It
     * then runs pending work and clears started activities, so each test sees only the intents its
     * own clicks cause.
     */
    private static Mainslash start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Mainslash.class.getName(), launch.getComponent().getClassName());
        Mainslash main = Robolectric.buildActivity(Mainslash.class, launch).setup().get();
        TestSupport.idle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static void offline() {
        // A null active network is how the offline paths in these tests are reached.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Clicks a button of the latest dialog, cast to the appcompat AlertDialog, then runs pending
     * work so the click's effects, such as a started activity or a toast, are visible. The dialog
     * is returned so the caller can check isShowing.
     */
    private static Dialog press(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        TestSupport.idle();
        return dialog;
    }

    @Test
    public void launcherOpensStartScreenWithDisplaySizeBannerAndPermissionRequest() {
        // The four static sizes are zeroed first, which shows that launching writes them rather
        // than keeping values from earlier tests.
        Global.displayWidth = Global.displayHeight = Global.cropWidth = Global.cropHeight = 0;
        Mainslash main = start();

        // Every start-screen button must have a listener attached by setup.
        for (int id : new int[]{R.id.buttonstartapps, R.id.mycrations, R.id.rateapps, R.id.moreapps, R.id.shareapps}) {
            assertTrue(main.findViewById(id).hasOnClickListeners());
        }
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, Global.displayWidth);
        assertEquals(metrics.widthPixels, Global.cropWidth);
        assertEquals(metrics.heightPixels, Global.displayHeight);
        assertEquals(metrics.heightPixels, Global.cropHeight);
        WebView banner = main.findViewById(R.id.adawebs);
        assertEquals(Global.buildUrl(Global.baseUrl) + "start.html", shadowOf(banner).getLastLoadedUrl());
        // buildUrl adds a trailing slash to a base that lacks one.
        assertEquals("http://a/", Global.buildUrl("http://a"));
        // The permission request is made at launch, with no tap needed.
        assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startWithStoragePermissionOpensGrid() {
        // With both permissions granted before start, the start button goes straight to the grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Mainslash main = start();
        main.findViewById(R.id.buttonstartapps).performClick();
        assertEquals(Gridcalss.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithoutPermissionAsksAndRefusalOpensPermissionDialog() {
        Mainslash main = start();
        main.findViewById(R.id.buttonstartapps).performClick();
        // With no permission granted, the start button toasts and asks again with request code 123
        // instead of opening the grid.
        assertEquals("Give Application Permission Frist...!", ShadowToast.getTextOfLatestToast());
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, request.requestCode);

        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Both permissions are denied: a custom dialog appears, and its okbnts button closes it
        // and requests the permissions once more.
        main.onRequestPermissionsResult(123, request.requestedPermissions, refused);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okbnts).performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // A second refusal brings the dialog back, and its lat_btns button closes it.
        main.onRequestPermissionsResult(123, request.requestedPermissions, refused);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lat_btns).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myWorksListsSavedFilesAndTapOpensPhotoShare() throws Exception {
        Mainslash main = start();
        main.findViewById(R.id.mycrations).performClick();
        ActivityController<MyWorks> controller = Robolectric.buildActivity(MyWorks.class, shadowOf(main).getNextStartedActivity()).setup();
        MyWorks works = controller.get();
        GridView grid = works.findViewById(R.id.svd_gidviews);
        // Before any file is saved, the grid's adapter is empty.
        assertEquals(0, grid.getAdapter().getCount());

        String folder = works.getString(R.string.save_address);
        // The files go in the folder named by R.string.save_address under external storage, which
        // is the folder MyWorks lists.
        new File(Environment.getExternalStorageDirectory(), folder).mkdir();
        Set<String> saved = new HashSet<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            saved.add(TestSupport.photo(folder + "/" + name, 40, 30, 0).getPath());
        }
        // Pausing and resuming makes MyWorks read the folder again, so the two new files appear.
        controller.pause().resume();
        TestSupport.idle();
        assertEquals(2, grid.getChildCount());
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.fld_seconds);
            // A cell's image can arrive later. The test therefore polls up to 50 times, 100 ms
            // apart, running pending work each time, before it requires a drawable.
            for (int wait = 0; wait < 50 && cell.getDrawable() == null; wait++) {
                Thread.sleep(100);
                TestSupport.idle();
            }
            assertNotNull(cell.getDrawable());
            cell.performClick();
            Intent share = shadowOf(works).getNextStartedActivity();
            assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
            opened.add(share.getData().getPath());
        }
        // Comparing sets makes the check independent of the order in which the grid lists the
        // files.
        assertEquals(saved, opened);
    }

    @Test
    public void rateYesOpensStorePageOrToastsOfflineAndNoCloses() {
        Mainslash main = start();
        main.findViewById(R.id.rateapps).performClick();
        // Yes closes the dialog and opens the market: link for this package.
        assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.rateapps).performClick();
        // No closes the dialog too. The offline Yes that follows must start nothing, which the
        // null check at the end confirms.
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // Going offline after start makes the third Yes show a toast instead of starting an
        // activity.
        offline();
        main.findViewById(R.id.rateapps).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreAppsYesOpensStoreListOrToastsOfflineAndNoCloses() {
        Mainslash main = start();
        main.findViewById(R.id.moreapps).performClick();
        assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());
        // More apps opens Global.moreAppsUrl as the intent data.
        assertEquals(Global.moreAppsUrl, shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.moreapps).performClick();
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
        offline();
        main.findViewById(R.id.moreapps).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        Mainslash main = start();
        main.findViewById(R.id.shareapps).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    @Test
    public void backOnlineOpensExitScreenWhoseButtonsCloseOrReturn() {
        Mainslash main = start();
        // While online, back finishes the start screen and starts Exitapps.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        Exitapps screen = Robolectric.buildActivity(Exitapps.class, exit).setup().get();
        assertEquals(Global.buildUrl(Global.baseUrl) + "banneradsgameron.html",
                shadowOf((WebView) screen.findViewById(R.id.adawebs)).getLastLoadedUrl());
        screen.findViewById(R.id.imgvclose).performClick();
        assertTrue(screen.isFinishing());

        // A fresh Exitapps is built from the same intent, because the first one is already
        // finishing.
        screen = Robolectric.buildActivity(Exitapps.class, exit).setup().get();
        // shaoeapps finishes the exit screen and starts Mainslash again.
        screen.findViewById(R.id.shaoeapps).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Mainslash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineStartHidesBannerAndBackAsksBeforeExit() {
        // Going offline before start hides the banner, and back then shows an Exit Application
        // dialog instead of the exit screen.
        offline();
        Mainslash main = start();
        assertEquals(View.GONE, main.findViewById(R.id.adawebs).getVisibility());
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Exit Application", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // No keeps the app running; Yes, after a second back, finishes it.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    /**
     * PhotoShare gets the saved file's absolute path as its intent data, parsed as a Uri with no
     * scheme.
     */
    private static PhotoShare openSaved(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShare.class)
                .setData(Uri.parse(picture.getAbsolutePath()));
        return Robolectric.buildActivity(PhotoShare.class, intent).setup().get();
    }

    @Test
    public void photoShareShowsPictureAndSharesIt() throws Exception {
        File picture = TestSupport.photo("saved.jpg", 40, 30, 0);
        PhotoShare share = openSaved(picture);
        ImageView shown = share.findViewById(R.id.sharedImage);
        // The shown bitmap is the full 40-pixel-wide picture.
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream extra is a file: Uri for the picture, even though the screen was opened with
        // a bare path.
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenNoKeepsAndYesDeletesAndCloses() throws Exception {
        File picture = TestSupport.photo("saved.jpg", 40, 30, 0);
        PhotoShare share = openSaved(picture);
        share.findViewById(R.id.deleteButton).performClick();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(ask).getMessage().toString());
        // The negative button keeps both the file and the screen; the positive button deletes,
        // toasts and finishes.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(picture.exists());
        assertFalse(share.isFinishing());

        share.findViewById(R.id.deleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(picture.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }
}
