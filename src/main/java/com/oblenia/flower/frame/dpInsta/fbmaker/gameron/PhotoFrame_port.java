/*
 * Composes a portrait picture from the chosen photo, a frame drawable and sticker views in
 * frameArea, reusing PhotoFrame_land's static helpers for capture and the sticker grid dialog.
 * onCreate builds a strip of twenty frame buttons in code, each bound to its own listener that
 * swaps frameImage's drawable. Package-visible fields such as textInput, stickers and
 * editStateListener are the state that the helper listener classes read and change, and
 * setCurrentSticker keeps one sticker in edit. Saving runs through SavePhotoTask, which needs
 * picture captured first, while sharing and saveImage write on the main thread.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Editor for a picture higher than wide: the photo in Global.selectedImage under the frame given as
 * the "mainFrame" extra, a strip of the twenty frames, text and image stickers, and a menu that
 * saves or shares the composed picture.
 */
public class PhotoFrame_port extends Activity implements FrameSelectListener {

	/** Asset paths of the fonts the text dialog offers. */
	static final String[] fontPaths = { "fonts/DejaVuSansMono.ttf",
			"fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSerifCondensed-Bold.ttf" };

	ImageView frameImage;
	FrameLayout stickerContainer;
	private FrameLayout frameArea;
	LinearLayout menuOverlay;
	/**
	 * Every sticker added, text or image, in the order it was added, kept alongside the
	 * container's child views.
	 */
	ArrayList<StickerView> stickers = new ArrayList<StickerView>();
	StickerView currentSticker;
	EditStateListener editStateListener;
	/**
	 * True when onCreate found a picture in Global.selectedImage.
	 */
	boolean imageLoaded;
	/**
	 * Set when the text dialog opens and cleared by PortAddTextClickListener once text is added.
	 */
	boolean textEditing;

	Dialog textDialog;
	private Dialog stickerDialog;
	/**
	 * Rebound to a new field each time showTextDialog runs; PortAddTextClickListener turns its
	 * contents into a sticker bitmap.
	 */
	MainEditText textInput;
	// The text dialog's six buttons: keyboard, fonts, text colour, background colour, alignment
	// and done.
	TextView keyboardButton, fontButton, patternButton, colorButton, doneButton;
	/**
	 * The alignment button, reset with the other option buttons when text is added.
	 */
	ImageView gravityButton;
	GridView fontList, patternList, colorList;
	LinearLayout colorOptions;
	FontAdapter fontAdapter;
	PatternAdapter patternAdapter;
	ColorAdapter colorAdapter;
	/**
	 * Alignment state; showTextDialog sets it back to 1 on every open, so alignment does not carry
	 * over between texts.
	 */
	int gravityState = 1;
	/**
	 * The last background colour chosen, written by the list and by
	 * PortBackgroundColorPickerListener, and the palette's starting colour.
	 */
	int selectedColor;

	ProgressDialog progressDialog;
	String savedPath = "";
	/**
	 * Captured on the main thread by saveFrame, then written by savePhotoToFile from the task's
	 * background part.
	 */
	private Bitmap picture;
	private InterstitialAd interstitialAd;

	/**
	 * Static with the activity passed in, so helper listener classes can hide the keyboard for the
	 * text field.
	 */
	static void hideKeyboard(PhotoFrame_port activity, View view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * The same capture as the landscape editor: the view drawn at its laid-out size, so a view
	 * with width or height 0 fails.
	 */
	static Bitmap textToBitmap(View view) {
		return PhotoFrame_land.viewToBitmap(view);
	}

	/** The previous sticker leaves edit and this one enters it. */
	static void setCurrentSticker(PhotoFrame_port activity, StickerView sticker) {
		// Static with the activity passed in, so helper listeners such as PortAddTextClickListener
		// can call it.
		activity.editStateListener.clearEditState();
		activity.currentSticker = sticker;
		sticker.setInEdit(true);
	}

	/**
	 * Requests a new interstitial; resetAfterSave shows one only once isLoaded is true.
	 */
	void requestNewInterstitial() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_frame_port);
		// The loader is a process-wide singleton, so init runs only when no screen has set it up
		// yet.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		}
		((AdView) findViewById(R.id.mainLayout1)).loadAd(new AdRequest.Builder().build());
		// Created and loaded here so an ad may be ready by the time a save finishes.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PortAdClosedListener(this));
		requestNewInterstitial();

		frameArea = findViewById(R.id.frameArea);
		frameImage = findViewById(R.id.frameImage);
		stickerContainer = findViewById(R.id.stickerContainer);
		menuOverlay = findViewById(R.id.menuOverlay);
		((ImageView) findViewById(R.id.photoImage)).setImageBitmap(Global.selectedImage);
		imageLoaded = Global.selectedImage != null;
		// Without the mainFrame extra the first frame, rose_insta1, is shown.
		frameImage.setImageResource(getIntent().getIntExtra("mainFrame", R.drawable.rose_insta1));
		editStateListener = new PortEditStateListener(this);
		stickerContainer.setOnTouchListener(new PortFrameTouchListener(this));

		// Index i of this array pairs with AdapterConstants.frameResources[i] in the loop below,
		// so both must list the frames in the same order and frameResources needs at least twenty
		// entries.
		View.OnClickListener[] frameListeners = { new PortFrame1ClickListener(this),
				new PortFrame2ClickListener(this), new PortFrame3ClickListener(this),
				new PortFrame4ClickListener(this), new PortFrame5ClickListener(this),
				new PortFrame6ClickListener(this), new PortFrame7ClickListener(this),
				new PortFrame8ClickListener(this), new PortFrame9ClickListener(this),
				new PortFrame10ClickListener(this), new PortFrame11ClickListener(this),
				new PortFrame12ClickListener(this), new PortFrame13ClickListener(this),
				new PortFrame14ClickListener(this), new PortFrame15ClickListener(this),
				new PortFrame16ClickListener(this), new PortFrame17ClickListener(this),
				new PortFrame18ClickListener(this), new PortFrame19ClickListener(this),
				new PortFrame20ClickListener(this) };
		LinearLayout frameStrip = findViewById(R.id.frameStrip);
		// 56 dp in pixels: on a screen with density 2.0 each thumbnail is 112 by 112 pixels, and
		// the cast drops any fraction.
		int size = (int) (56 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < frameListeners.length; i++) {
			ImageView button = new ImageView(this);
			button.setImageResource(AdapterConstants.frameResources[i]);
			button.setOnClickListener(frameListeners[i]);
			// Added in array order, so the strip shows the frames in the order of frameResources.
			frameStrip.addView(button, new LinearLayout.LayoutParams(size, size));
		}

		findViewById(R.id.textButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showTextDialog();
			}
		});
		findViewById(R.id.stickerButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog on every tap, stored so onImageSelected can dismiss it after a
				// pick.
				stickerDialog = new Dialog(PhotoFrame_port.this);
				PhotoFrame_land.showGridDialog(stickerDialog, new ImageAdapter(PhotoFrame_port.this,
						R.layout.stkcer_items, AdapterConstants.stickerResources, PhotoFrame_port.this));
			}
		});
		findViewById(R.id.menuButton).setOnClickListener(new ShowMenuClickListener(this));
		findViewById(R.id.saveButton).setOnClickListener(new SaveOptionClickListener(this));
		findViewById(R.id.shareButton).setOnClickListener(new PortShareClickListener(this));
		findViewById(R.id.quickSaveButton).setOnClickListener(new SaveImageClickListener(this));
	}

	private void showTextDialog() {
		// A fresh dialog is built on every open, so all the dialog fields below are rebound to new
		// views and any earlier ones go stale.
		textEditing = true;
		gravityState = 1;
		textDialog = new Dialog(this);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.text_dialog);
		textInput = textDialog.findViewById(R.id.textInput);
		keyboardButton = textDialog.findViewById(R.id.keyboardButton);
		fontButton = textDialog.findViewById(R.id.fontButton);
		patternButton = textDialog.findViewById(R.id.textColorButton);
		colorButton = textDialog.findViewById(R.id.bgColorButton);
		gravityButton = textDialog.findViewById(R.id.alignButton);
		doneButton = textDialog.findViewById(R.id.doneButton);
		fontList = textDialog.findViewById(R.id.fontList);
		patternList = textDialog.findViewById(R.id.patternList);
		colorList = textDialog.findViewById(R.id.colorList);
		colorOptions = textDialog.findViewById(R.id.colorOptions);
		textInput.setOnFocusChangeListener(new PortTextFocusListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
		fontButton.setOnClickListener(new PortShowFontTabListener(this));
		patternButton.setOnClickListener(new PortShowPatternTabListener(this));
		colorButton.setOnClickListener(new PortShowColorTabListener(this));
		gravityButton.setOnClickListener(new GravityToggleListener(this));
		doneButton.setOnClickListener(new PortAddTextClickListener(this));
		((SeekBar) textDialog.findViewById(R.id.opacitySeekBar))
				.setOnSeekBarChangeListener(new PortOpacitySeekBarListener(this));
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
		sticker.setImageBitmap(BitmapFactory.decodeResource(getResources(), imageRes));
		sticker.setOperationListener(new TouchPhotoCallback(this, sticker));
		// MATCH_PARENT makes each sticker view span the whole container; a FrameLayout draws later
		// children above earlier ones, so the newest sticker is on top.
		stickerContainer.addView(sticker, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		stickers.add(sticker);
		setCurrentSticker(this, sticker);
		stickerDialog.dismiss();
	}

	/** The text colour list: its first entry is the palette. */
	@Override
	public void onTextColorSelected(int color) {
		// Compared by value: a colour equal to items[0] always opens the palette seeded with the
		// current text colour.
		if (color == AdapterConstants.items[0]) {
			new AmbilWarnaDialog(this, textInput.getCurrentTextColor(),
					new PortTextColorPickerListener(this)).show();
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
			new AmbilWarnaDialog(this, selectedColor, new PortBackgroundColorPickerListener(this)).show();
		} else {
			selectedColor = color;
			textInput.setBackgroundColor(color);
		}
	}

	/** Saves the composed picture behind a progress dialog, then opens PhotoShare with it. */
	void saveFrame() {
		// Captured on the main thread before the task starts; frameArea must already have a
		// non-zero size here.
		picture = PhotoFrame_land.viewToBitmap(frameArea);
		new SavePhotoTask(this).execute();
	}

	/** SavePhotoTask's background part: the saved file's path, or "" when it can't be written. */
	String savePhotoToFile() throws InterruptedException {
		String path = getOutputPath();
		// Both a null path and a failed write give "", so a failure is the empty string and never
		// null.
		return path != null && ImageUtils.writeJpeg(picture, path) ? path : "";
	}

	void resetAfterSave() {
		savedPath = "";
		// The ad shows only once it has finished loading; otherwise the save ends with no ad.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/** A new file in the save folder, or null where that folder can't be made. */
	String getOutputPath() {
		return ImageUtils.newSavePath(this);
	}

	/** Writes the composed picture to path and says where it went. */
	void saveImage(String path) {
		// Writes on the main thread to the path the caller picked; on success the notifier has the
		// media scanner index the new file.
		if (ImageUtils.writeJpeg(PhotoFrame_land.viewToBitmap(frameArea), path)) {
			new PortMediaScanNotifier(this, getApplicationContext(), new File(path), null);
			Toast.makeText(this, "Saved to " + path, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
		}
	}

	/** Writes the composed picture to the save folder and sends it. */
	void shareFrame() {
		String path = getOutputPath();
		// A null path skips writing and falls through to the error toast, the same as a failed
		// write.
		if (path != null && ImageUtils.writeJpeg(PhotoFrame_land.viewToBitmap(frameArea), path)) {
			PhotoShare.sharePicture(this, path);
		} else {
			Toast.makeText(this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
		}
	}
}
