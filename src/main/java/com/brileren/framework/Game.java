package com.brileren.framework;

/**
 * The game's host: its parts, and the screen that runs now.
 */
public interface Game {
	Input getInput();

	FileIO getFileIO();

	Graphics getGraphics();

	Audio getAudio();

	/**
	 * Makes screen the current one, then calls its resume() and update(0) at once.
	 */
	void setScreen(Screen screen);

	Screen getStartScreen();

	Screen getgameScreen();
}
