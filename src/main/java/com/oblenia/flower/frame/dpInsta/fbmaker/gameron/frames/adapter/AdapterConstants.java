package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.frames.adapter;

import android.graphics.Color;

import com.oblenia.flower.frame.dpInsta.fbmaker.gameron.R;

/**
 * The lists the editors' pickers show.
 */
public class AdapterConstants {

	/**
	 * Colours of the text-colour and background lists. ColorAdapter shows entry 0 as "no colour"
	 * and entry 1 as the palette; PatternAdapter shows entry 0 as the palette. Each view reports
	 * its entry, so the editors compare against these two.
	 */
	public static final int[] items = { Color.TRANSPARENT, Color.BLACK, Color.WHITE, Color.RED,
			0xFFFF9800, Color.YELLOW, Color.GREEN, 0xFF009688, Color.CYAN, Color.BLUE, 0xFF9C27B0,
			Color.MAGENTA, 0xFF795548, Color.GRAY };

	/** The twenty frames, in the order of the grid and the frame gallery. */
	public static final int[] frameResources = { R.drawable.rose_insta1, R.drawable.rose_insta2,
			R.drawable.rose_insta3, R.drawable.rose_insta4, R.drawable.rose_insta5,
			R.drawable.rose_insta6, R.drawable.rose_insta7, R.drawable.rose_insta8,
			R.drawable.rose_insta9, R.drawable.rose_insta10, R.drawable.rose_insta11,
			R.drawable.rose_insta12, R.drawable.rose_insta13, R.drawable.rose_insta14,
			R.drawable.rose_insta15, R.drawable.rose_insta16, R.drawable.rose_insta17,
			R.drawable.rose_insta18, R.drawable.rose_insta19, R.drawable.rose_insta20 };

	/** The image stickers. */
	public static final int[] stickerResources = { R.drawable.sticker1, R.drawable.sticker2,
			R.drawable.sticker3, R.drawable.sticker4 };
}
