package com.brileren.framework;

public interface Pixmap {
	int getWidth();

	int getHeight();

	/**
	 * The colour at (x, y) as ARGB.
	 */
	int getPixel(int x, int y);
}
