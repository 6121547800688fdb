/*
 * Owns the game-loop thread. resume starts a fresh thread and pause stops and joins it, so the two
 * calls must alternate, with the volatile running flag between them. Each pass runs
 * AndroidGame.runFrame with the seconds since the last pass, copies the frame buffer onto the
 * surface's clip bounds, and then sleeps out the rest of a 1/60-second frame.
 */
package com.brileren.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: each frame the current screen's update, then present into
 * the frame buffer, which is drawn to the view scaled whenever its surface is there.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
	private static final long FRAME_NANOS = 1000000000L / 60;

	final AndroidGame game;
	final Bitmap frameBuffer;
	final SurfaceHolder holder;
	Thread renderThread = null;
	volatile boolean running = false;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this, "game-loop");
		renderThread.start();
	}

	@Override
	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			// deltaTime is read before startTime is reset, so it covers the whole previous pass
			// including its sleep, and the first pass gets almost zero.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			game.runFrame(deltaTime);

			if (holder.getSurface() != null && holder.getSurface().isValid()) {
				Canvas canvas = holder.lockCanvas();
				if (canvas != null) {
					canvas.getClipBounds(dstRect);
					canvas.drawBitmap(frameBuffer, null, dstRect, null);
					holder.unlockCanvasAndPost(canvas);
				}
			}
			// Example: a pass that took 10 ms leaves about 6.67 ms, which sleeps 6 ms plus 666,666
			// ns. A pass over budget skips the sleep.
			long rest = FRAME_NANOS - (System.nanoTime() - startTime);
			if (rest > 0) {
				try {
					Thread.sleep(rest / 1000000L, (int) (rest % 1000000L));
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	public void pause() {
		running = false;
		// Keeps joining until the thread has really exited, so no frame is running once pause
		// returns.
		while (renderThread != null) {
			try {
				renderThread.join();
				renderThread = null;
			} catch (InterruptedException e) {
				// retry
			}
		}
	}
}
