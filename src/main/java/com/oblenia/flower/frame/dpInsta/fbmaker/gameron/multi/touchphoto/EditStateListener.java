/*
 * The share and save handlers call this before they share or capture.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron.multi.touchphoto;

/**
 * Takes an editor's current sticker out of edit, so no border or handle shows.
 */
public interface EditStateListener {

	public void clearEditState();
}
