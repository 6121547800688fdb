/*
 * Wraps an Android Bitmap and takes sizes and pixels straight from it; getPixel throws
 * IllegalArgumentException for coordinates outside the bitmap.
 */
package com.brileren.framework.impl;

import android.graphics.Bitmap;

import com.brileren.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public int getPixel(int x, int y) {
		return bitmap.getPixel(x, y);
	}
}
