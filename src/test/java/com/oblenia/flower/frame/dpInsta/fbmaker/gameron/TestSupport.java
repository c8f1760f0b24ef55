/*
 * Helpers the editor tests share. photo writes a solid-colour JPEG to external storage, pickInGrid
 * drives the Gridcalss activity through a frame tap and a faked chooser result to capture the
 * intent it starts, and open builds the editor from that intent, so the calls run in that order.
 * idle and waitFor run queued main-looper work. assertComposed decodes a saved picture and
 * compares sampled pixels, with a per-channel tolerance, against the photo colour and against
 * resource bitmaps.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: photos made on disk, and the grid's way into an editor. */
final class TestSupport {

    private TestSupport() {
    }

    static void idle() {
        // Runs the tasks already queued on the main looper, so work posted by a click is done
        // before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A JPEG of the given stored size in external storage; orientation 0 writes no EXIF tag. */
    static File photo(String name, int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // This colour must match photo in assertComposed.
        new Canvas(bitmap).drawColor(Color.rgb(30, 120, 200));
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, so decoded pixels drift slightly from the colour drawn;
            // assertNear allows for that drift.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != 0) {
            // The EXIF tag is written after compress because ExifInterface edits a file that
            // already exists; saveAttributes rewrites it in place.
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        return file;
    }

    /** Opens the grid, taps frame number frame and picks photo; the grid then starts an editor. */
    static Intent pickInGrid(int frame, File photo) {
        return pickInGrid(frame, Uri.fromFile(photo));
    }

    /** Opens the grid, taps frame number frame and picks the item at picked. */
    static Intent pickInGrid(int frame, Uri picked) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Gridcalss grid = Robolectric.buildActivity(Gridcalss.class).setup().get();
        // getIdentifier returns 0 for a name it doesn't know, so an unknown frame number finds no
        // view and the click fails.
        int id = grid.getResources().getIdentifier("bg_rouondmsll" + frame, "id", grid.getPackageName());
        grid.findViewById(id).performClick();
        // The frame click must have started an activity for result; otherwise this is null and
        // reading intent throws.
        Intent chooser = shadowOf(grid).getNextStartedActivityForResult().intent;
        // Hands RESULT_OK with picked as data back to the grid, as if the chooser had returned it.
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // Null when the grid started nothing after the result.
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The editor that the grid opened, set up and shown, with no activity started before it left over. */
    static <T extends Activity> T open(Class<T> editor, Intent intent) {
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // Clears activities the editor started during setup, so a later check sees only ones
        // started by the test.
        shadowOf(activity).clearNextStartedActivities();
        idle();
        return activity;
    }

    /** Taps the entry at position of a shown picker list (a dialog's grid). */
    static void tap(GridView list, int position) {
        idle();
        View cell = list.getChildAt(position);
        (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
        idle();
    }

    /** Lets the main looper and background tasks run until done holds, for up to 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, idling after each sleep so that results posted to
        // the main looper are delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A saved editor picture: the frame's ring at the edge, the photo inside it, the sticker in the
     * middle, and none of the sticker's edit handles beside its corners.
     */
    static void assertComposed(String path, int frame, int sticker) {
        // decodeFile gives null for a missing or unreadable file, and the next line then throws.
        Bitmap saved = BitmapFactory.decodeFile(path);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int x = saved.getWidth() / 2;
        int y = saved.getHeight() / 2;
        int photo = Color.rgb(30, 120, 200);
        // Column 2 at mid-height of the saved picture is compared with the frame resource's pixel
        // at (2, 60).
        assertNear(BitmapFactory.decodeResource(res, frame).getPixel(2, 60), saved.getPixel(2, y));
        assertNear(photo, saved.getPixel(x, y / 2));
        // (48, 48) is the centre of a 96 px sticker bitmap, compared with the saved picture's
        // centre.
        assertNear(BitmapFactory.decodeResource(res, sticker).getPixel(48, 48), saved.getPixel(x, y));
        // 54 px along each axis from the centre is just past a 96 px sticker's corners, where
        // handles would sit in edit; finding the photo colour there shows none were saved.
        assertNear(photo, saved.getPixel(x + 54, y + 54));
        assertNear(photo, saved.getPixel(x - 54, y - 54));
    }

    private static void assertNear(int expected, int actual) {
        // The largest difference across red, green and blue, with alpha ignored. For example,
        // (30,120,200) against (40,110,215) differs by 10, 10 and 15, giving 15, which passes
        // under 24.
        int diff = Math.max(Math.abs(Color.red(expected) - Color.red(actual)), Math.max(
                Math.abs(Color.green(expected) - Color.green(actual)),
                Math.abs(Color.blue(expected) - Color.blue(actual))));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), diff < 24);
    }
}
