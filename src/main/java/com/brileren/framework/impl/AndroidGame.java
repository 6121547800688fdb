/*
 * onCreate builds one ARGB_8888 frame buffer shared by the render view and the graphics, then
 * creates the file, audio and input services and takes the start screen from the subclass.
 * onResume resumes the screen before starting the loop thread. onPause stops the loop before
 * pausing the screen, and disposes the screen when the activity is finishing. setScreen and
 * runFrame are synchronized on the activity, so a screen switch never interleaves with a frame.
 */
package com.brileren.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.brileren.framework.Audio;
import com.brileren.framework.FileIO;
import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;

/**
 * The game's activity: it draws into a 480x800 frame buffer scaled to its view, and its render
 * view runs the current screen every frame.
 */
public abstract class AndroidGame extends Activity implements Game {
	public static final int FRAME_WIDTH = 480;
	public static final int FRAME_HEIGHT = 800;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	volatile Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Input is built after renderView because it attaches its touch and key listeners to that
		// view.
		input = new AndroidInput(this, renderView);
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public synchronized void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		Screen old = this.screen;
		this.screen = screen;
		// The old screen is paused and disposed before the new one resumes, and update(0) gives
		// the new screen a first step before its first frame.
		old.pause();
		old.dispose();
		screen.resume();
		screen.update(0);
	}

	/** Runs one frame of the current screen; the render view calls it. */
	synchronized void runFrame(float deltaTime) {
		screen.update(deltaTime);
		screen.present(deltaTime);
	}
}
