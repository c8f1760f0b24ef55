/*
 * Composes a landscape picture by stacking the chosen photo, a frame drawable and sticker views
 * inside frameArea, then drawing that layout into one bitmap. onCreate wires the screen buttons to
 * dialogs and helper listener classes that read and change this activity's package-visible fields,
 * so those fields are state shared with the listeners. Text and image stickers go into both
 * stickerContainer and the stickers list, and setCurrentEdit keeps one sticker in edit at a time.
 * Saving and sharing capture frameArea with viewToBitmap and write a JPEG through ImageUtils; only
 * the save path runs through an async task and the interstitial ad.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.AdapterConstants;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.ColorAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.FontAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.FrameSelectListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.ImageAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.MainEditText;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter.PatternAdapter;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.EditStateListener;
import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto.StickerView;

import java.io.File;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editor for a picture wider than high: the photo in Global.selectedImage under the frame given as
 * the "mainFrame" extra, a gallery of the twenty frames, text and image stickers, and buttons that
 * save or share the composed picture.
 */
public class PhotoFrame_land extends Activity implements FrameSelectListener {

	ImageView frameImage;
	FrameLayout stickerContainer;
	private FrameLayout frameArea;
	/**
	 * Every sticker added, text or image, in the order it was added, kept alongside the
	 * container's child views.
	 */
	ArrayList<StickerView> stickers = new ArrayList<StickerView>();
	/**
	 * The sticker in edit; only setCurrentEdit assigns it, after clearing the previous one.
	 */
	StickerView currentSticker;
	EditStateListener editStateListener;
	/**
	 * True when onCreate found a picture in Global.selectedImage.
	 */
	boolean imageSelected;
	/**
	 * Set true each time showTextDialog opens the text dialog.
	 */
	boolean editingText;

	Dialog textDialog;
	Dialog frameDialog;
	private Dialog stickerDialog;
	MainEditText textInput;
	// The text dialog's six buttons: keyboard, fonts, text colour, background colour, alignment
	// and done.
	TextView keyboardButton, fontButton, patternButton, colorButton, doneButton;
	ImageView alignButton;
	GridView fontList, patternList, colorList;
	LinearLayout colorOptions;
	FontAdapter fontAdapter;
	PatternAdapter patternAdapter;
	ColorAdapter colorAdapter;
	/**
	 * The same asset paths the portrait editor offers, so both editors list the same fonts.
	 */
	String[] fontNames = PhotoFrame_port.fontPaths;
	/**
	 * Alignment state of the text dialog; showTextDialog sets it back to 1 on every open, so
	 * alignment does not carry over between texts.
	 */
	int alignMode = 1;
	/**
	 * The last background colour picked from the list, which is also the palette's starting
	 * colour.
	 */
	int selectedColor;

	ProgressDialog progressDialog;
	String savedImagePath = "";
	/**
	 * Captured on the main thread by saveFrame and written by saveImage from the task's background
	 * part, so it must be set before the task runs.
	 */
	private Bitmap savedFrame;
	private InterstitialAd interstitialAd;

	/**
	 * Static with the activity passed in, so helper listener classes can hide the keyboard for the
	 * text field.
	 */
	static void hideKeyboard(PhotoFrame_land activity, EditText view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** What the view shows, drawn at its laid-out size. */
	static Bitmap viewToBitmap(View view) {
		// Uses the view's current size; a view not yet laid out has width or height 0, and
		// createBitmap throws on that, which is why captureFrame checks first.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		// draw renders the view and its child views into the bitmap, so everything stacked inside
		// ends up in one picture.
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Shows dialog with the adapter's cells in a grid, and returns the grid. */
	static GridView showGridDialog(Dialog dialog, ListAdapter adapter) {
		// The no-title feature must be requested before setContentView, or the dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.grid_dialog);
		GridView grid = dialog.findViewById(R.id.dialogGrid);
		grid.setAdapter(adapter);
		// The grid is returned after show so a caller can add an item click listener, as the
		// frames button does.
		dialog.show();
		return grid;
	}

	/** Writes a captured picture to the save folder and says where it went. */
	static void processCapturedFrame(PhotoFrame_land activity, Bitmap picture) {
		// A null path skips writing and falls through to the error toast, the same as a failed
		// write.
		String path = ImageUtils.newSavePath(activity);
		if (path != null && ImageUtils.writeJpeg(picture, path)) {
			// The notifier is created only for its side effect and is not kept.
			new MediaScanNotifier(activity, activity.getApplicationContext(), new File(path), null);
			Toast.makeText(activity, "Saved to " + path, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Requests a new interstitial; onImageSaved shows one only once isLoaded is true.
	 */
	void loadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/** The previous sticker leaves edit and this one enters it. */
	void setCurrentEdit(StickerView sticker) {
		// Clearing first means at most one sticker shows edit controls after the switch.
		editStateListener.clearEditState();
		currentSticker = sticker;
		sticker.setInEdit(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_frame_land);
		// The loader is a process-wide singleton, so init runs only when no screen has set it up
		// yet.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		}
		((AdView) findViewById(R.id.mainLayout1)).loadAd(new AdRequest.Builder().build());
		// Created and loaded here so an ad may be ready by the time a save finishes.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PhotoFrameAdListener(this));
		loadInterstitialAd();

		frameArea = findViewById(R.id.frameArea);
		frameImage = findViewById(R.id.frameImage);
		stickerContainer = findViewById(R.id.stickerContainer);
		((ImageView) findViewById(R.id.photoImage)).setImageBitmap(Global.selectedImage);
		imageSelected = Global.selectedImage != null;
		// Without the mainFrame extra the first frame, rose_insta1, is shown.
		frameImage.setImageResource(getIntent().getIntExtra("mainFrame", R.drawable.rose_insta1));
		editStateListener = new PhotoFrameEditListener(this);
		stickerContainer.setOnTouchListener(new FrameTouchListener(this));

		findViewById(R.id.textButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showTextDialog();
			}
		});
		findViewById(R.id.stickerButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog on every tap, stored so onImageSelected can dismiss it after a
				// pick.
				stickerDialog = new Dialog(PhotoFrame_land.this);
				showGridDialog(stickerDialog, new ImageAdapter(PhotoFrame_land.this, R.layout.stkcer_items,
						AdapterConstants.stickerResources, PhotoFrame_land.this));
			}
		});
		findViewById(R.id.framesButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				frameDialog = new Dialog(PhotoFrame_land.this);
				showGridDialog(frameDialog, new FrameGalleryAdapter(PhotoFrame_land.this,
						PhotoFrame_land.this, 0, AdapterConstants.frameResources, PhotoFrame_land.this))
						.setOnItemClickListener(new FrameItemClickListener(PhotoFrame_land.this));
			}
		});
		findViewById(R.id.shareButton).setOnClickListener(new ShareFrameClickListener(this));
		findViewById(R.id.saveButton).setOnClickListener(new SaveFrameClickListener(this));
		findViewById(R.id.quickSaveButton).setOnClickListener(new QuickSaveClickListener(this));
		findViewById(R.id.finishButton).setOnClickListener(new SaveClickListener(this));
	}

	private void showTextDialog() {
		// A fresh dialog is built on every open, so all the dialog fields below are rebound to new
		// views and any earlier ones go stale.
		editingText = true;
		alignMode = 1;
		textDialog = new Dialog(this);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.text_dialog);
		textInput = textDialog.findViewById(R.id.textInput);
		keyboardButton = textDialog.findViewById(R.id.keyboardButton);
		fontButton = textDialog.findViewById(R.id.fontButton);
		patternButton = textDialog.findViewById(R.id.textColorButton);
		colorButton = textDialog.findViewById(R.id.bgColorButton);
		alignButton = textDialog.findViewById(R.id.alignButton);
		doneButton = textDialog.findViewById(R.id.doneButton);
		fontList = textDialog.findViewById(R.id.fontList);
		patternList = textDialog.findViewById(R.id.patternList);
		colorList = textDialog.findViewById(R.id.colorList);
		colorOptions = textDialog.findViewById(R.id.colorOptions);
		textInput.setOnFocusChangeListener(new TextFocusListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
		fontButton.setOnClickListener(new ShowFontTabListener(this));
		patternButton.setOnClickListener(new ShowPatternTabListener(this));
		colorButton.setOnClickListener(new ShowColorTabListener(this));
		alignButton.setOnClickListener(new AlignToggleListener(this));
		doneButton.setOnClickListener(new AddTextClickListener(this));
		((SeekBar) textDialog.findViewById(R.id.opacitySeekBar))
				.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		// Widened to the screen after show; wrap content keeps the dialog as tall as its contents.
		textDialog.show();
		textDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onFontSelected(Object font) {
		// The cast assumes font is an asset path string such as "fonts/DejaVuSansMono.ttf"; a path
		// missing from the assets makes createFromAsset throw.
		textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
	}

	/** An image sticker: added over the photo and made the current one. */
	@Override
	public void onImageSelected(int imageRes) {
		StickerView sticker = new StickerView(this);
		// decodeResource gives the full-size bitmap of the resource, with no scaling to the
		// container.
		sticker.setImageBitmap(BitmapFactory.decodeResource(getResources(), imageRes));
		sticker.setOperationListener(new PhotoFrameStickerListener(this, sticker));
		// MATCH_PARENT makes each sticker view span the whole container; a FrameLayout draws later
		// children above earlier ones, so the newest sticker is on top.
		stickerContainer.addView(sticker, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		stickers.add(sticker);
		setCurrentEdit(sticker);
		// stickerDialog was set by the sticker button before this callback could run.
		stickerDialog.dismiss();
	}

	/** The text colour list: its first entry is the palette. */
	@Override
	public void onTextColorSelected(int color) {
		// Compared by value: a colour equal to items[0] always opens the palette seeded with the
		// current text colour, and TextColorPickerListener applies the choice.
		if (color == AdapterConstants.items[0]) {
			new AmbilWarnaDialog(this, textInput.getCurrentTextColor(),
					new TextColorPickerListener(this)).show();
		} else {
			textInput.setTextColor(color);
		}
	}

	/** The background list: its first entry is no colour, its second the palette. */
	@Override
	public void onBackgroundColorSelected(int color) {
		// Example: items[0] clears the background to transparent, items[1] opens the palette
		// starting from selectedColor, and any other colour is applied and remembered in
		// selectedColor.
		if (color == AdapterConstants.items[0]) {
			textInput.setBackgroundColor(Color.TRANSPARENT);
		} else if (color == AdapterConstants.items[1]) {
			new AmbilWarnaDialog(this, selectedColor, new BackgroundColorPickerListener(this)).show();
		} else {
			selectedColor = color;
			textInput.setBackgroundColor(color);
		}
	}

	/** The composed picture, or null before the editor is laid out. */
	Bitmap captureFrame() {
		// Before the first layout both sizes are 0 and createBitmap would throw, so null is
		// returned instead.
		if (frameArea.getWidth() == 0 || frameArea.getHeight() == 0) {
			return null;
		}
		return viewToBitmap(frameArea);
	}

	/** Saves the composed picture behind a progress dialog, then opens PhotoShare with it. */
	void saveFrame() {
		// Captured here on the main thread, where views are drawn; the task then writes the
		// bitmap.
		savedFrame = captureFrame();
		new SaveImageTask(this).execute();
	}

	/** SaveImageTask's background part: the saved file's path, or "" when it can't be written. */
	String saveImage() throws InterruptedException {
		String path = ImageUtils.newSavePath(this);
		// Both a null path and a failed write give "", so a failure is the empty string and never
		// null.
		return path != null && ImageUtils.writeJpeg(savedFrame, path) ? path : "";
	}

	void onImageSaved() {
		savedImagePath = "";
		// The ad shows only once it has finished loading; otherwise the save ends with no ad.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/** Writes the composed picture to the save folder and sends it. */
	void shareFrame() {
		String path = ImageUtils.newSavePath(this);
		// Unlike saveFrame this runs on the main thread with no progress dialog and no ad.
		if (path != null && ImageUtils.writeJpeg(captureFrame(), path)) {
			PhotoShare.sharePicture(this, path);
		} else {
			Toast.makeText(this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
		}
	}
}
