package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: photos made on disk, and the grid's way into an editor. */
final class TestSupport {

    private TestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A JPEG of the given stored size in external storage; orientation 0 writes no EXIF tag. */
    static File photo(String name, int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(30, 120, 200));
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        return file;
    }

    /** Opens the grid, taps frame number frame and picks photo; the grid then starts an editor. */
    static Intent pickInGrid(int frame, File photo) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Gridcalss grid = Robolectric.buildActivity(Gridcalss.class).setup().get();
        int id = grid.getResources().getIdentifier("bg_rouondmsll" + frame, "id", grid.getPackageName());
        grid.findViewById(id).performClick();
        Intent chooser = shadowOf(grid).getNextStartedActivityForResult().intent;
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The editor that the grid opened, set up and shown. */
    static <T extends Activity> T open(Class<T> editor, Intent intent) {
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        idle();
        return activity;
    }
}
