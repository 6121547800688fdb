/*
 * Draws every call into one Canvas over the shared frame buffer, so the output reaches the display
 * only when the render view copies that buffer. The Rects, the RectF and the Paint are reused
 * fields, so calls must come from one thread at a time.
 */
package com.brileren.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.brileren.framework.Graphics;
import com.brileren.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

public class AndroidGraphics implements Graphics {
	final AssetManager assets;
	final Bitmap frameBuffer;
	final Canvas canvas;
	final Paint paint = new Paint();
	final Rect srcRect = new Rect();
	final Rect dstRect = new Rect();
	final RectF dstRectF = new RectF();

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
	}

	/**
	 * Every format is decoded as ARGB_8888, so getPixel returns the file's exact colours (the
	 * race tests the map for sand by its exact colour, which RGB565 cannot hold).
	 */
	@Override
	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// inScaled false keeps the decoded size equal to the file's pixel size instead of scaling
		// it for screen density.
		options.inScaled = false;
		Bitmap bitmap;
		try (InputStream in = assets.open(fileName)) {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
		}
		// decodeStream returns null, rather than throwing, when the data is not a readable image.
		if (bitmap == null)
			throw new RuntimeException("Couldn't decode bitmap from asset '" + fileName + "'");
		return new AndroidPixmap(bitmap);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		// The destination takes the source size, so the part is drawn unscaled.
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y, int width, int height, float angle) {
		// These lines compute the rotated image's bounding box. Example: width 40 and height 80 at
		// 90 degrees give cos 0 and sin 1, so the box is 80 wide and 40 high and its centre lands
		// at (x+40, y+20).
		double cos = Math.abs(Math.cos(angle)), sin = Math.abs(Math.sin(angle));
		float boxWidth = (float) (width * cos + height * sin);
		float boxHeight = (float) (width * sin + height * cos);
		canvas.save();
		canvas.translate(x + boxWidth / 2, y + boxHeight / 2);
		// A positive angle turns counter-clockwise on the screen.
		canvas.rotate((float) -Math.toDegrees(angle));
		// The image is centred on the origin, which after the translate and rotate is the box
		// centre.
		dstRectF.set(-width / 2f, -height / 2f, width / 2f, height / 2f);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, null, dstRectF, paint);
		canvas.restore();
	}

	@Override
	public void drawText(String text, int x, int y, float size, int color) {
		paint.setColor(color);
		paint.setTextSize(size);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public void drawLine(int x1, int y1, int x2, int y2, float strokeWidth, int color) {
		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawLine(x1, y1, x2, y2, paint);
	}
}
