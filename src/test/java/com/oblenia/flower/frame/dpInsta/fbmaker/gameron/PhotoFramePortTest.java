/*
 * Robolectric tests for PhotoFrame_port, the portrait editor, opened with a photo chosen for grid
 * entry 7. Unlike the landscape editor, it shows a strip of 20 frame views instead of a frame
 * dialog, and Save, Share and Quick Save can be reached through a menu overlay that is hidden
 * again after use. The tests drive the text dialog through its keyboard, font, colour, opacity and
 * alignment controls, add picture stickers, and check the saved or shared picture, the PhotoShare
 * screen, the reloaded ad and the error toasts. The shared pickRed helper answers the colour
 * picker, and the landscape tests also use it.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
public class PhotoFramePortTest {

    private PhotoFrame_port editor;

    @Before
    public void openFromGrid() throws Exception {
        // These static display sizes are read by the editor, so they are set before it is opened.
        Global.displayWidth = 480;
        Global.displayHeight = 800;
        editor = TestSupport.open(PhotoFrame_port.class,
                TestSupport.pickInGrid(7, TestSupport.photo("tall.jpg", 300, 600, 0)));
    }

    private static int frameRes(ImageView frame) {
        // Robolectric's shadow returns the resource id the drawable was created from, which names
        // the frame being shown.
        return shadowOf(frame.getDrawable()).getCreatedFromResId();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        TestSupport.idle();
    }

    @Test
    public void photoShowsUnderGridFrameAndStripChangesFrame() {
        // The photo view must show the very Bitmap held in Global.selectedImage, not a copy of it.
        assertSame(Global.selectedImage,
                ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photoImage)).getDrawable()).getBitmap());
        ImageView frame = editor.findViewById(R.id.frameImage);
        assertEquals(R.drawable.rose_insta7, frameRes(frame));
        ViewGroup strip = editor.findViewById(R.id.frameStrip);
        assertEquals(20, strip.getChildCount());
        // Strip child i must switch the frame to rose_insta(i+1), looked up by name, so all 20
        // entries and their order are checked.
        for (int i = 0; i < 20; i++) {
            strip.getChildAt(i).performClick();
            assertEquals(editor.getResources().getIdentifier("rose_insta" + (i + 1), "drawable",
                    editor.getPackageName()), frameRes(frame));
        }
    }

    @Test
    public void textDialogStylesTextAndAddsItAsSticker() {
        click(R.id.textButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.textInput);
        input.setText("Hello");
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        boolean shown = shadowOf(keyboard).isSoftInputVisible();
        dialog.findViewById(R.id.keyboardButton).performClick();
        // Only the toggle is checked, so the test holds whatever the keyboard state was before the
        // press.
        assertNotEquals(shown, shadowOf(keyboard).isSoftInputVisible());

        dialog.findViewById(R.id.fontButton).performClick();
        GridView fonts = dialog.findViewById(R.id.fontList);
        // The font button must show the font list before a font can be tapped.
        assertEquals(View.VISIBLE, fonts.getVisibility());
        TestSupport.tap(fonts, 2);
        assertTrue(input.getTypeface().isBold());

        dialog.findViewById(R.id.textColorButton).performClick();
        // In the portrait palette, position 3 is expected to be plain red.
        TestSupport.tap((GridView) dialog.findViewById(R.id.patternList), 3);
        assertEquals(Color.RED, input.getCurrentTextColor());

        dialog.findViewById(R.id.bgColorButton).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.colorOptions).getVisibility());
        TestSupport.tap((GridView) dialog.findViewById(R.id.colorList), 6);
        assertEquals(Color.GREEN, ((ColorDrawable) input.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.opacitySeekBar)).setProgress(128);
        // Colour-list position 6 gives green, and an opacity progress of 128 becomes its alpha:
        // argb(128, 0, 255, 0).
        assertEquals(Color.argb(128, 0, 255, 0), ((ColorDrawable) input.getBackground()).getColor());

        View align = dialog.findViewById(R.id.alignButton);
        // Each press of align moves to the next horizontal gravity: left, then right, then
        // centred.
        for (int gravity : new int[] { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL }) {
            align.performClick();
            assertEquals(gravity, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        dialog.findViewById(R.id.doneButton).performClick();
        assertEquals(1, editor.stickerContainer.getChildCount());
        assertEquals(1, editor.stickers.size());
        assertFalse(dialog.isShowing());
    }

    /** In the open colour picker, touches full saturation and brightness (red) and presses OK. */
    static void pickRed() {
        TestSupport.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Presses at x = square width and y = 0, the top-right corner, with zero times and no meta
        // keys.
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
        // The OK press applies the picked colour. The idle that follows lets the dialog deliver it
        // before the caller reads the colour.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void emptyTextIsRefusedAndPaletteEntriesOpenPicker() {
        click(R.id.textButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.textInput);
        dialog.findViewById(R.id.doneButton).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A refused Done must not add a sticker.
        assertEquals(0, editor.stickers.size());

        dialog.findViewById(R.id.textColorButton).performClick();
        TestSupport.tap((GridView) dialog.findViewById(R.id.patternList), 0);
        pickRed();
        assertEquals(Color.RED, input.getCurrentTextColor());

        dialog.findViewById(R.id.bgColorButton).performClick();
        GridView colors = dialog.findViewById(R.id.colorList);
        TestSupport.tap(colors, 1);
        pickRed();
        assertEquals(Color.RED, ((ColorDrawable) input.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.opacitySeekBar)).setProgress(64);
        // The opacity bar also applies to a colour taken from the picker: red at a progress of 64
        // becomes argb(64, 255, 0, 0).
        assertEquals(Color.argb(64, 255, 0, 0), ((ColorDrawable) input.getBackground()).getColor());
        TestSupport.tap(colors, 0);
        // Colour-list position 0 clears the background to fully transparent, regardless of the
        // opacity set just before.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) input.getBackground()).getColor());
    }

    @Test
    public void stickerGridAddsTappedSticker() {
        click(R.id.stickerButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.tap((GridView) dialog.findViewById(R.id.dialogGrid), 1);
        assertEquals(1, editor.stickers.size());
        View sticker = editor.stickerContainer.getChildAt(0);
        // The view added to the container must be the same object that the stickers list holds.
        assertSame(editor.stickers.get(0), sticker);
        assertFalse(dialog.isShowing());
        // Uses the landscape class's static viewToBitmap to draw the sticker, then compares the
        // centre pixel with sticker2, the sticker that cell 1 adds.
        Bitmap drawn = PhotoFrame_land.viewToBitmap(sticker);
        Bitmap chosen = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker2);
        assertEquals(chosen.getPixel(48, 48), drawn.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
    }

    private File saveFolder() {
        return new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.save_address));
    }

    @Test
    public void menuSaveWritesComposedPictureOpensPhotoShareAndReloadsAd() throws Exception {
        click(R.id.stickerButton);
        TestSupport.tap((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogGrid), 1);
        View area = editor.findViewById(R.id.frameArea);
        // The frame area's size is taken before Menu is opened, so it can be compared with the
        // size of the saved picture.
        int width = area.getWidth();
        int height = area.getHeight();
        click(R.id.menuButton);
        assertEquals(View.VISIBLE, editor.menuOverlay.getVisibility());
        click(R.id.saveButton);
        // Choosing a menu entry must hide the overlay again.
        assertEquals(View.GONE, editor.menuOverlay.getVisibility());
        TestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

        Intent shown = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), shown.getComponent().getClassName());
        File saved = new File(shown.getData().getPath());
        assertEquals(saveFolder(), saved.getParentFile());
        // The menu lies over the picture: it is saved at the size it had before Menu.
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height into size, without decoding the
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        // Comparing "WxH" strings shows both sizes in one failure message.
        assertEquals(width + "x" + height, size.outWidth + "x" + size.outHeight);
        TestSupport.assertComposed(saved.getPath(), R.drawable.rose_insta7, R.drawable.sticker2);
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(editor, "interstitialAd")).isLoaded());
    }

    @Test
    public void menuShareSendsPictureAndQuickSaveWritesIt() {
        // In portrait, share is reached through the menu, so the menu is opened first and again
        // before quick save.
        click(R.id.menuButton);
        click(R.id.shareButton);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File sent = new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(saveFolder(), sent.getParentFile());
        assertTrue(sent.length() > 0);

        click(R.id.menuButton);
        click(R.id.quickSaveButton);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Saved to " + saveFolder()));
        // The toast text starts with "Saved to ", which is 9 characters, so the rest is the path
        // of a picture that must decode.
        assertTrue(BitmapFactory.decodeFile(toast.substring(9)).getWidth() > 0);
    }

    @Test
    public void withoutPhotoMenuAndSaveAskForOne() {
        Global.selectedImage = null;
        // Recreates the editor with the first intent after the photo is cleared, so only the
        // missing photo differs.
        editor = TestSupport.open(PhotoFrame_port.class, editor.getIntent());
        for (int id : new int[] { R.id.menuButton, R.id.saveButton, R.id.shareButton }) {
            ShadowToast.reset();
            click(id);
            assertEquals("First Select Image From Gallery??", ShadowToast.getTextOfLatestToast());
        }
        // Menu must be refused like the other buttons and must not open its overlay.
        assertEquals(View.GONE, editor.menuOverlay.getVisibility());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void unwritableSaveFolderGivesErrors() throws Exception {
        // A plain file now occupies the save folder's path, so every attempt to write into it
        // fails.
        assertTrue(saveFolder().createNewFile());
        click(R.id.saveButton);
        // Save ends on a background path, so its error toast is awaited instead of read at once.
        TestSupport.waitFor(() -> "Couldn't save photo, error".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        click(R.id.shareButton);
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        click(R.id.quickSaveButton);
        // In portrait, a failed quick save shows a different toast from save and share.
        assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
