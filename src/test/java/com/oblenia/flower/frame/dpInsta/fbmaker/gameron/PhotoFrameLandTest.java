/*
 * Robolectric tests for PhotoFrame_land, the landscape editor. Each test starts from a photo
 * picked for grid entry 12 and then presses buttons and dialog entries the way a user would. The
 * tests check the frame, styled text and picture stickers, saving, sharing and the error toasts.
 * The click helper runs pending main-thread work after every press, so the assertions see the
 * finished result. Saving is not finished by then, so save tests wait for the started activity or
 * for the toast. Global.displayWidth, displayHeight and selectedImage are static state that the
 * editor reads, so they are set before it opens.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameLandTest {

    private PhotoFrame_land editor;

    @Before
    public void openFromGrid() throws Exception {
        // The display sizes are static fields, so they must be set before the editor is built, or
        // it would lay itself out with whatever values an earlier test left behind.
        Global.displayWidth = 480;
        Global.displayHeight = 800;
        editor = TestSupport.open(PhotoFrame_land.class,
                TestSupport.pickInGrid(12, TestSupport.photo("wide.jpg", 600, 300, 0)));
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        TestSupport.idle();
    }

    private int frameRes() {
        // Robolectric's drawable shadow records the resource id that a drawable was inflated from,
        // so the test can tell which rose_insta frame is shown without comparing pixels.
        return shadowOf(editor.frameImage.getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the sticker dialog and taps one grid cell. Cell n adds sticker(n+1): cell 1 gives
     * sticker2 and cell 3 gives sticker4.
     */
    private void addSticker(int position) {
        click(R.id.stickerButton);
        TestSupport.tap((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogGrid), position);
    }

    private File saveFolder() {
        return new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.save_address));
    }

    @Test
    public void photoShowsUnderGridFrameAndFrameDialogChangesIt() {
        assertSame(Global.selectedImage,
                ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photoImage)).getDrawable()).getBitmap());
        assertEquals(R.drawable.rose_insta12, frameRes());
        click(R.id.framesButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView frames = dialog.findViewById(R.id.dialogGrid);
        assertEquals(20, frames.getAdapter().getCount());
        // Grid positions count from zero while the frame names count from one, so tapping position
        // 4 must show rose_insta5.
        frames.performItemClick(frames.getChildAt(4), 4, 0);
        assertEquals(R.drawable.rose_insta5, frameRes());
        // Choosing a frame must also close the dialog, not just change the image.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialogAddsStyledTextAsSticker() {
        click(R.id.textButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.textInput);
        // Pressing Done with an empty input is refused: a toast appears and the dialog stays open.
        dialog.findViewById(R.id.doneButton).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        input.setText("Hi");
        dialog.findViewById(R.id.textColorButton).performClick();
        // Palette position 0 does not apply a fixed colour but opens the colour picker, which
        // pickRed answers with red.
        TestSupport.tap((GridView) dialog.findViewById(R.id.patternList), 0);
        PhotoFramePortTest.pickRed();
        assertEquals(Color.RED, input.getCurrentTextColor());
        dialog.findViewById(R.id.bgColorButton).performClick();
        TestSupport.tap((GridView) dialog.findViewById(R.id.colorList), 1);
        PhotoFramePortTest.pickRed();
        assertEquals(Color.RED, ((ColorDrawable) input.getBackground()).getColor());
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Compares against the state before the press rather than a fixed value, because the test
        // only proves that the keyboard button toggles the soft keyboard.
        boolean shown = keyboard.isSoftInputVisible();
        dialog.findViewById(R.id.keyboardButton).performClick();
        assertNotEquals(shown, keyboard.isSoftInputVisible());
        dialog.findViewById(R.id.fontButton).performClick();
        TestSupport.tap((GridView) dialog.findViewById(R.id.fontList), 2);
        // Font list position 2 is expected to give a bold typeface.
        assertTrue(input.getTypeface().isBold());
        dialog.findViewById(R.id.textColorButton).performClick();
        TestSupport.tap((GridView) dialog.findViewById(R.id.patternList), 9);
        assertEquals(Color.BLUE, input.getCurrentTextColor());
        dialog.findViewById(R.id.bgColorButton).performClick();
        TestSupport.tap((GridView) dialog.findViewById(R.id.colorList), 5);
        ((SeekBar) dialog.findViewById(R.id.opacitySeekBar)).setProgress(100);
        // Colour-list position 5 sets yellow, and the opacity bar's progress becomes the alpha, so
        // a progress of 100 must give argb(100, 255, 255, 0).
        assertEquals(Color.argb(100, 255, 255, 0), ((ColorDrawable) input.getBackground()).getColor());
        dialog.findViewById(R.id.alignButton).performClick();
        // Gravity also holds vertical bits, so only the horizontal part is compared. One press of
        // align moves the text to the left.
        assertEquals(Gravity.LEFT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(R.id.doneButton).performClick();
        // The container's children and the editor's stickers list must grow together, by exactly
        // one for one Done.
        assertEquals(1, editor.stickerContainer.getChildCount());
        assertEquals(1, editor.stickers.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stickerGridAddsTappedSticker() {
        addSticker(3);
        assertEquals(1, editor.stickers.size());
        View sticker = editor.stickerContainer.getChildAt(0);
        Bitmap drawn = PhotoFrame_land.viewToBitmap(sticker);
        // Draws the sticker view and compares its centre pixel with pixel (48, 48) of sticker4,
        // the sticker that cell 3 should add.
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker4).getPixel(48, 48),
                drawn.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
    }

    private String savedBy(int button) throws Exception {
        click(button);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line can still take it once the save is done.
        TestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent shown = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), shown.getComponent().getClassName());
        // The saved picture must sit directly in the save_address folder under external storage.
        assertEquals(saveFolder(), new File(shown.getData().getPath()).getParentFile());
        return shown.getData().getPath();
    }

    @Test
    public void saveAndDoneWriteComposedPictureOpenPhotoShareAndReloadAd() throws Exception {
        addSticker(1);
        TestSupport.assertComposed(savedBy(R.id.saveButton), R.drawable.rose_insta12, R.drawable.sticker2);
        // The field is private, so it is read by reflection. After a save, the interstitial ad
        // must be loaded again.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(editor, "interstitialAd")).isLoaded());
        // A second sticker2 is added before Done, so the picture checked after Done still shows
        // the frame with sticker2 on it.
        addSticker(1);
        TestSupport.assertComposed(savedBy(R.id.finishButton), R.drawable.rose_insta12, R.drawable.sticker2);
    }

    @Test
    public void shareSendsPictureAndQuickSaveWritesIt() {
        click(R.id.shareButton);
        // Share starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File sent = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(saveFolder(), sent.getParentFile());
        // The shared file must already be written and not empty when the chooser starts.
        assertTrue(sent.length() > 0);

        click(R.id.quickSaveButton);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Saved to " + saveFolder()));
        // "Saved to " is 9 characters, so substring(9) leaves the file path, which must decode as
        // an image.
        assertTrue(BitmapFactory.decodeFile(toast.substring(9)).getWidth() > 0);
    }

    @Test
    public void withoutPhotoSaveAndShareAskForOne() {
        Global.selectedImage = null;
        // Reopens with the first test's intent, so the grid choice stays the same and only the
        // photo is missing.
        editor = TestSupport.open(PhotoFrame_land.class, editor.getIntent());
        for (int id : new int[] { R.id.saveButton, R.id.finishButton, R.id.shareButton }) {
            // Clears the last toast so each loop pass checks the toast from its own click.
            ShadowToast.reset();
            click(id);
            assertEquals("First Select Image From Gallery??", ShadowToast.getTextOfLatestToast());
        }
        // None of the three buttons may start an activity when there is no photo.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void unwritableSaveFolderGivesErrors() throws Exception {
        // An ordinary file is created where the save folder should be, so nothing can be written
        // inside it.
        assertTrue(saveFolder().createNewFile());
        click(R.id.saveButton);
        // Saving reports its failure only after the background work ends, so the test waits for
        // the toast instead of reading it right after the click.
        TestSupport.waitFor(() -> "Couldn't save photo, error".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[] { R.id.shareButton, R.id.quickSaveButton }) {
            ShadowToast.reset();
            click(id);
            assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        }
        // Land gives the same error for share and quick save, and no PhotoShare screen is started
        // after any failed save.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
