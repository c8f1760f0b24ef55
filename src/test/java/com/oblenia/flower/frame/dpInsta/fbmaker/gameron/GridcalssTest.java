/*
 * Robolectric tests of the grid screen's photo pick. They cover which editor opens for a photo's
 * upright shape, which frame resource travels in the mainFrame extra, and how large
 * Global.selectedImage ends up. They also cover a cancelled pick, a file that is not a picture,
 * and a media row without a file path. The number given to TestSupport.pickInGrid matches the
 * rose_insta drawable expected, and the last test calls ImageUtils.calculateSampleSize directly.
 * Global.displayWidth and displayHeight are static, so tests that depend on them set them first.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridcalssTest {

    @Test
    public void tallPhotoOpensPortraitEditorWithTappedFrame() throws Exception {
        Global.displayWidth = 480;
        Global.displayHeight = 800;
        Intent editor = TestSupport.pickInGrid(7, TestSupport.photo("tall.jpg", 600, 1200, 0));

        // A photo 600 wide and 1200 high is taller than it is wide, so the portrait editor is
        // chosen.
        assertEquals(PhotoFrame_port.class.getName(), editor.getComponent().getClassName());
        assertEquals(R.drawable.rose_insta7, editor.getIntExtra("mainFrame", 0));
        // 1200 high is over 1000, so the target halves to 240x400: sampled by 2 to 300x600.
        assertEquals(300, Global.selectedImage.getWidth());
        assertEquals(600, Global.selectedImage.getHeight());
    }

    @Test
    public void photoTurnedWideByExifOpensLandscapeEditor() throws Exception {
        Global.displayWidth = 480;
        Global.displayHeight = 800;
        // Stored 300x500 (tall), but EXIF turns it by 90 degrees: upright it is 500x300.
        Intent editor = TestSupport.pickInGrid(20,
                TestSupport.photo("turned.jpg", 300, 500, ExifInterface.ORIENTATION_ROTATE_90));

        // The editor is chosen from the upright shape, which is wider than high, so the landscape
        // editor opens even though the stored pixels are tall.
        assertEquals(PhotoFrame_land.class.getName(), editor.getComponent().getClassName());
        assertEquals(R.drawable.rose_insta20, editor.getIntExtra("mainFrame", 0));
        // selectedImage is already turned: its width is the stored height.
        assertEquals(500, Global.selectedImage.getWidth());
        assertEquals(300, Global.selectedImage.getHeight());
    }

    @Test
    public void cancelledPickLeavesGridOpen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Gridcalss grid = Robolectric.buildActivity(Gridcalss.class).setup().get();
        // R.id.bg_rouondmsll3 is the cell tapped; its click starts a chooser that wraps an
        // ACTION_PICK intent.
        grid.findViewById(R.id.bg_rouondmsll3).performClick();
        Intent chooser = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // A RESULT_CANCELED with no data must neither start anything nor finish the grid.
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_CANCELED, null);

        // A null here shows that no activity was started after the chooser was taken.
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void pickThatIsNoPictureOpensPortraitEditorWithoutPhoto() throws Exception {
        // The file has a .jpg name but text content, so nothing is decoded. The portrait editor
        // still opens, and its menuButton then shows the no-image toast.
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.jpg");
        Files.write(notes.toPath(), "not a picture".getBytes());
        Intent editor = TestSupport.pickInGrid(3, notes);

        assertEquals(PhotoFrame_port.class.getName(), editor.getComponent().getClassName());
        assertEquals(R.drawable.rose_insta3, editor.getIntExtra("mainFrame", 0));
        PhotoFrame_port port = TestSupport.open(PhotoFrame_port.class, editor);
        port.findViewById(R.id.menuButton).performClick();
        assertEquals("First Select Image From Gallery??", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickWhoseRowHoldsNoFilePathOpensPortraitEditorWithoutPhoto() {
        // The picked content Uri is served by a cursor that has only a DISPLAY_NAME column, so no
        // DATA column holds a file path.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        RoboCursor noPathColumn = new RoboCursor();
        noPathColumn.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME));
        noPathColumn.setResults(new Object[][]{{"7.jpg"}});
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setCursor(picked, noPathColumn);
        Intent editor = TestSupport.pickInGrid(5, picked);

        assertEquals(PhotoFrame_port.class.getName(), editor.getComponent().getClassName());
        assertEquals(R.drawable.rose_insta5, editor.getIntExtra("mainFrame", 0));
        // With no path nothing is decoded, so selectedImage stays null and the portrait editor
        // opens.
        assertNull(Global.selectedImage);

        // A media query with no row leaves no path; the loader then decodes nothing.
        RoboCursor noRow = new RoboCursor();
        noRow.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        resolver.setCursor(picked, noRow);
        assertNull(ImageUtils.loadScaledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true, picked, null));
    }

    @Test
    public void sampleSizeSwapsSidesForQuarterTurnsAndStepsToPowersOfTwo() {
        // Only outWidth and outHeight are set, as they would be after a bounds-only decode of a
        // 4000x3000 image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // Unturned against 600x800: ratios 3000/800 -> 4 and 4000/600 -> 7; 4 steps down to 2.
        assertEquals(2, ImageUtils.calculateSampleSize(options, 600, 800, ExifInterface.ORIENTATION_NORMAL));
        // A quarter turn swaps the request: 3000/600 and 4000/800 are both 5, which steps to 4.
        assertEquals(4, ImageUtils.calculateSampleSize(options, 600, 800, ExifInterface.ORIENTATION_ROTATE_270));
        // 9 to 16 become 8; above 16 is capped at 16.
        assertEquals(8, ImageUtils.calculateSampleSize(options, 400, 300, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(16, ImageUtils.calculateSampleSize(options, 100, 100, ExifInterface.ORIENTATION_NORMAL));
        // When the request equals the image size the ratio is 1, so no subsampling happens.
        assertEquals(1, ImageUtils.calculateSampleSize(options, 4000, 3000, ExifInterface.ORIENTATION_NORMAL));
    }
}
