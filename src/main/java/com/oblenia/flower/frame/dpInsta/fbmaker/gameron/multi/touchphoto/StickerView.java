/*
 * One Matrix maps bitmap pixels to view pixels and carries all placement, dragging, scaling and
 * rotation, each composed with post operations; drawing, corners() and the hit tests all read it.
 * onTouchEvent picks a mode on ACTION_DOWN from where the touch lands, applies that mode on each
 * ACTION_MOVE against the previous point, and clears it on up or cancel. Deletion, selection and
 * raising are only reported to the StickerOperationListener.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.R;

/**
 * A bitmap laid over the photo. Dragging it moves it; the handle at its lower right corner scales
 * and rotates it about its centre; the button at its upper left corner deletes it. The border and
 * both corners show only while it is in edit. Touches outside the bitmap pass on to the views below.
 */
public class StickerView extends View {

	private static final int MODE_NONE = 0;
	private static final int MODE_DRAG = 1;
	private static final int MODE_SCALE_ROTATE = 2;

	private Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private final Bitmap deleteBitmap;
	private final Bitmap handleBitmap;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean inEdit = true;
	/**
	 * Stays true after the first placement, so later size changes leave a moved sticker where it
	 * is; setImageBitmap clears it.
	 */
	private boolean placed;
	private StickerOperationListener operationListener;
	private int mode = MODE_NONE;
	private float lastX, lastY;

	public StickerView(Context context) {
		super(context);
		deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_delete);
		handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_handle);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(3);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// Resetting the matrix and clearing placed lets a new bitmap be centred again. If the view
		// has no size yet, placeInView returns at once and onSizeChanged places the bitmap later.
		matrix.reset();
		placed = false;
		placeInView(getWidth(), getHeight());
		invalidate();
	}

	public void setOperationListener(StickerOperationListener listener) {
		this.operationListener = listener;
	}

	public void setInEdit(boolean inEdit) {
		this.inEdit = inEdit;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		placeInView(w, h);
	}

	/** Centres the bitmap in the view once its size is known, shrunk to fit its width. */
	private void placeInView(int width, int height) {
		if (placed || bitmap == null || width == 0 || height == 0) {
			return;
		}
		// Example: a 1000x600 bitmap in a 500x800 view gets min(1, 400/1000) = 0.4, is drawn at
		// 400x240 and is moved by (50, 280) to centre it. A bitmap narrower than 80% of the view
		// width keeps a scale of 1.
		float scale = Math.min(1f, width * 0.8f / bitmap.getWidth());
		matrix.setScale(scale, scale);
		matrix.postTranslate((width - bitmap.getWidth() * scale) / 2,
				(height - bitmap.getHeight() * scale) / 2);
		placed = true;
	}

	/** The bitmap's corners in view coordinates: upper left, upper right, lower right, lower left. */
	private float[] corners() {
		float[] points = { 0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0,
				bitmap.getHeight() };
		matrix.mapPoints(points);
		return points;
	}

	private boolean isNear(float x, float y, float cornerX, float cornerY, Bitmap corner) {
		// A 40x40 corner bitmap gives a radius of 20 + 10 = 30 pixels around the corner point, a
		// little larger than the drawn icon.
		float radius = Math.max(corner.getWidth(), corner.getHeight()) / 2f + 10;
		return Math.hypot(x - cornerX, y - cornerY) <= radius;
	}

	private boolean isOnBitmap(float x, float y) {
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = { x, y };
		inverse.mapPoints(point);
		return point[0] >= 0 && point[0] <= bitmap.getWidth() && point[1] >= 0
				&& point[1] <= bitmap.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, matrix, null);
		if (inEdit) {
			float[] c = corners();
			for (int i = 0; i < 8; i += 2) {
				canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
			}
			canvas.drawBitmap(deleteBitmap, c[0] - deleteBitmap.getWidth() / 2f,
					c[1] - deleteBitmap.getHeight() / 2f, null);
			canvas.drawBitmap(handleBitmap, c[4] - handleBitmap.getWidth() / 2f,
					c[5] - handleBitmap.getHeight() / 2f, null);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			float[] c = corners();
			// Delete is tested before the handle, and both before the body. The corners count only
			// while in edit, so out of edit a touch there is treated like any other point.
			if (inEdit && isNear(x, y, c[0], c[1], deleteBitmap)) {
				mode = MODE_NONE;
				if (operationListener != null) {
					operationListener.onStickerRemoved();
				}
			} else if (inEdit && isNear(x, y, c[4], c[5], handleBitmap)) {
				mode = MODE_SCALE_ROTATE;
			} else if (isOnBitmap(x, y)) {
				mode = MODE_DRAG;
				if (operationListener != null) {
					if (!inEdit) {
						operationListener.onStickerSelected(this);
					}
					operationListener.onStickerRaised(this);
				}
			} else {
				// Returning false for a down outside the bitmap lets the views below take the
				// gesture, and this view then receives no more events from it.
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == MODE_DRAG) {
				matrix.postTranslate(x - lastX, y - lastY);
			} else if (mode == MODE_SCALE_ROTATE) {
				float[] corner = corners();
				float centreX = (corner[0] + corner[4]) / 2;
				float centreY = (corner[1] + corner[5]) / 2;
				// Example: if the finger moves from 100 to 120 pixels from the centre, the sticker
				// scales by 1.2. If the direction from the centre turns from 0 to 90 degrees, the
				// sticker rotates by 90.
				float scale = (float) (Math.hypot(x - centreX, y - centreY)
						/ Math.hypot(lastX - centreX, lastY - centreY));
				float degrees = (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX)
						- Math.atan2(lastY - centreY, lastX - centreX));
				matrix.postScale(scale, scale, centreX, centreY);
				matrix.postRotate(degrees, centreX, centreY);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mode = MODE_NONE;
			break;
		default:
			break;
		}
		// These are stored on every handled event, ACTION_DOWN included, so the first move is
		// measured from the down point.
		lastX = x;
		lastY = y;
		return true;
	}
}
