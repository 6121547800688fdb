package com.brileren.framework;

/**
 * Draws into the game's 480x800 frame buffer.
 */
public interface Graphics {
	enum PixmapFormat {
		ARGB8888, ARGB4444, RGB565
	}

	Pixmap newPixmap(String fileName, PixmapFormat format);

	void drawPixmap(Pixmap pixmap, int x, int y);

	/**
	 * Draws the part of pixmap at (srcX, srcY, srcWidth, srcHeight) at (x, y), same size.
	 */
	void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

	/**
	 * Draws pixmap at width x height, rotated by angle radians about its centre, so that the
	 * rotated image's bounding box starts at (x, y).
	 */
	void drawPixmap(Pixmap pixmap, int x, int y, int width, int height, float angle);

	void drawText(String text, int x, int y, float size, int color);

	void drawLine(int x1, int y1, int x2, int y2, float strokeWidth, int color);
}
