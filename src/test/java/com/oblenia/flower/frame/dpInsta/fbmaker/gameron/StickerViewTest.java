/*
 * Robolectric tests that open a photo-frame editor through the grid with a generated photo, add
 * image or text stickers through their dialogs, then drive them with synthetic touch events sent
 * to a sticker or to the sticker container. Edit state is read back by rendering a sticker into a
 * bitmap and searching for the handle colour. Each test then checks which sticker is current, the
 * container's child order and the order of the frame's stickers list.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * Only this exact ARGB value counts in inEdit; a handle pixel blended to any other value is
     * not found.
     */
    private static final int HANDLE_BLUE = 0xFF2196F3;

    /**
     * Fixes the static display size at 480 by 800 before the activity is built, so every test
     * starts from the same values. Width and height are the stored size of p.jpg, which is picked
     * through frame 1 of the grid.
     */
    private static <T extends Activity> T editor(Class<T> editor, int width, int height) throws Exception {
        Global.displayWidth = 480;
        Global.displayHeight = 800;
        return TestSupport.open(editor, TestSupport.pickInGrid(1, TestSupport.photo("p.jpg", width, height, 0)));
    }

    private static ViewGroup container(Activity editor) {
        return editor.findViewById(R.id.stickerContainer);
    }

    /**
     * Taps the cell'th entry of the latest dialog's grid and returns the container's last child,
     * so the new sticker is taken to be added on top; idle lets posted dialog work finish between
     * steps.
     */
    private static StickerView addImage(Activity editor, int cell) {
        editor.findViewById(R.id.stickerButton).performClick();
        TestSupport.idle();
        ViewGroup grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialogGrid);
        ((ViewGroup) grid.getChildAt(cell)).getChildAt(0).performClick();
        TestSupport.idle();
        return (StickerView) container(editor).getChildAt(container(editor).getChildCount() - 1);
    }

    /**
     * Types "Hello" into the text dialog and confirms it; the new sticker is taken from the top of
     * the container, as in addImage.
     */
    private static StickerView addText(Activity editor) {
        editor.findViewById(R.id.textButton).performClick();
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput)).setText("Hello");
        dialog.findViewById(R.id.doneButton).performClick();
        TestSupport.idle();
        return (StickerView) container(editor).getChildAt(container(editor).getChildCount() - 1);
    }

    private static boolean touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; the coordinates are in the view's own frame
        // because the event is dispatched to it directly.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /**
     * Only the DOWN result is returned, since that is where the view accepts or declines the
     * gesture; the UP result is dropped.
     */
    private static boolean tap(View view, float x, float y) {
        boolean handled = touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        return handled;
    }

    /**
     * A single MOVE jumps straight to the target, with no positions in between.
     */
    private static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Whether the sticker draws its blue handle, which it shows only in edit. */
    private static boolean inEdit(View sticker) {
        // createBitmap throws for a zero width or height, so this works only after the sticker has
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).anyMatch(p -> p == HANDLE_BLUE);
    }

    @Test
    public void imageStickerIsDraggedScaledAndTurnedByItsHandleAndDeleted() throws Exception {
        // Portrait frame with a 600 by 1200 photo.
        PhotoFrame_port frame = editor(PhotoFrame_port.class, 600, 1200);
        StickerView sticker = addImage(frame, 0);
        float x = sticker.getWidth() / 2f;
        float y = sticker.getHeight() / 2f;

        // Moving the sticker 60 px right means a tap at the old centre misses it, a tap at the new
        // centre hits, and a tap 120 px left of the new centre misses.
        drag(sticker, x, y, x + 60, y);
        assertFalse(tap(sticker, x, y));
        x += 60;
        assertTrue(tap(sticker, x, y));
        assertFalse(tap(sticker, x - 120, y));

        // The 96 px sticker's handle goes from 45 degrees to straight below its centre, twice as far.
        float r = (float) (96 * Math.sqrt(2));
        // Starting from (x+48, y+48), the lower right corner of a 96 px sticker, the handle ends
        // at (x, y+r): 96√2 ≈ 135.8 px from the centre instead of about 67.9. That turns the
        // sticker 45 degrees and makes it 192 px, a diamond whose tips are 135.8 px out. (x-120,
        // y) has |dx|+|dy| = 120 and is inside; (x-80, y-80) has 160 and is outside.
        drag(sticker, x + 48, y + 48, x, y + r);
        assertTrue(tap(sticker, x - 120, y));
        assertFalse(tap(sticker, x - 80, y - 80));

        // The upper left corner, turned 45 degrees, is now the top tip at (x, y-r); tapping it
        // deletes the sticker.
        assertTrue(tap(sticker, x, y - r));
        assertFalse(frame.stickers.contains(sticker));
        assertEquals(-1, frame.stickerContainer.indexOfChild(sticker));
    }

    @Test
    public void touchSelectsTextStickerUnderImageAndRaisesIt() throws Exception {
        PhotoFrame_port frame = editor(PhotoFrame_port.class, 600, 1200);
        StickerView text = addText(frame);
        StickerView image = addImage(frame, 1);
        // Only the sticker added last is in edit.
        assertFalse(inEdit(text));
        assertTrue(inEdit(image));

        float x = text.getWidth() / 2f;
        float y = text.getHeight() / 2f;

        // 100 px left of the centre is off the 96 px image but still on the text, so the text
        // beneath is chosen. It moves to the top child slot and to the end of stickers.
        assertTrue(tap(frame.stickerContainer, x - 100, y));
        assertSame(text, frame.currentSticker);
        assertTrue(inEdit(text));
        assertFalse(inEdit(image));
        assertSame(text, frame.stickerContainer.getChildAt(1));
        assertEquals(Arrays.asList(image, text), frame.stickers);

        // 44 px above the centre is within the image's 48 px half-size, so the image is chosen
        // again and raised above the text.
        assertTrue(tap(frame.stickerContainer, x, y - 44));
        assertSame(image, frame.currentSticker);
        assertFalse(inEdit(text));
        assertSame(image, frame.stickerContainer.getChildAt(1));
        assertEquals(Arrays.asList(text, image), frame.stickers);
    }

    @Test
    public void deleteCornerOfStickerOutOfEditSelectsItAndOnlyThenDeletes() throws Exception {
        PhotoFrame_land frame = editor(PhotoFrame_land.class, 1200, 600);
        StickerView text = addText(frame);
        StickerView image = addImage(frame, 0);
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        // Selecting the text first takes the image out of edit.
        tap(frame.stickerContainer, x - 100, y);
        assertSame(text, frame.currentSticker);
        assertEquals(Arrays.asList(image, text), frame.stickers);

        // Near the image's upper left corner and above the text's bitmap.
        assertTrue(tap(frame.stickerContainer, x - 44, y - 44));
        assertSame(image, frame.currentSticker);
        assertTrue(inEdit(image));
        assertFalse(inEdit(text));
        assertSame(image, frame.stickerContainer.getChildAt(1));
        assertEquals(Arrays.asList(text, image), frame.stickers);

        // The same corner tap on the image, now in edit, removes it and leaves only the text.
        assertTrue(tap(frame.stickerContainer, x - 44, y - 44));
        assertEquals(Arrays.asList(text), frame.stickers);
        assertEquals(-1, frame.stickerContainer.indexOfChild(image));
    }

    @Test
    public void photoTouchAndSaveOrShareTakeStickerOutOfEdit() throws Exception {
        assertLeavesEdit(editor(PhotoFrame_port.class, 600, 1200), R.id.quickSaveButton);
        assertLeavesEdit(editor(PhotoFrame_land.class, 1200, 600), R.id.shareButton);
    }

    /**
     * The tap at (5, 5) lies off the sticker, so it is not handled and leaves the sticker out of
     * edit. There is no idle after the save or share click, so the last check sees the state as
     * soon as the click handler returns.
     */
    private static void assertLeavesEdit(Activity editor, int saveOrShare) {
        StickerView sticker = addImage(editor, 2);
        assertFalse(tap(container(editor), 5, 5));
        assertFalse(inEdit(sticker));
        assertTrue(tap(container(editor), sticker.getWidth() / 2f, sticker.getHeight() / 2f));
        assertTrue(inEdit(sticker));

        editor.findViewById(saveOrShare).performClick();
        assertFalse(inEdit(sticker));
    }
}
