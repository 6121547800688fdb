package com.brileren.overdrive;

import android.graphics.Color;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;

import java.util.List;

/**
 * Break assist on or off, and the steering sensitivity, levels 0 to 9. The settings button saves
 * and returns to the main menu.
 */
public class SettingsScreen extends Screen {
	Graphics g = game.getGraphics();

	public SettingsScreen(Game game) {
		super(game);
		Assets.gameposition = Assets.positionsettings;
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event, 140, 250, 200, 96))
					Assets.breakassist = !Assets.breakassist;
				// Each tap raises the level by one, from 9 back to 0.
				if (inBounds(event, 140, 440, 200, 72))
					Assets.sensitivity = (Assets.sensitivity + 1) % 10;
				if (inBounds(event, 72, 0, 120, 96)) {
					Settings.save(game.getFileIO());
					game.setScreen(new MainMenuScreen(game));
				}
			}
		}
	}

	/**
	 * Edges are excluded, as on the other screens.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1;
	}

	@Override
	public void present(float deltaTime) {
		g.drawPixmap(Assets.SettingsScreen, 0, 0);
		g.drawPixmap(Assets.settingson, 0, 0);
		g.drawText("Break assist", 140, 235, 30, Color.WHITE);
		g.drawPixmap(Assets.breakassist ? Assets.breakassiston : Assets.breakassistoff, 140, 250);
		g.drawText("Steering sensitivity", 100, 425, 30, Color.WHITE);
		// The level is digit d of the text atlas's row 0, at source x d*24.
		g.drawPixmap(Assets.text, 228, 452, Assets.sensitivity % 10 * 24, 0, 24, 48);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
