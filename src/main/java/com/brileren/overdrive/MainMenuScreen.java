/*
 * Shows the main menu: a sideways-scrolling strip of four track icons, each with a score and
 * bronze, silver and gold tallies, plus tap areas for help, settings, leaderboard, car colour,
 * ghost display and lap mode. The constructor computes the tallies once from the shared Assets
 * arrays. Each update call turns touch events into drag scrolling, snapping and button actions,
 * and most of these write back into static Assets fields. Each present call redraws the whole menu
 * from those fields and the tallies, drawing every number as digit cells cut from the Assets.text
 * sheet. Scroll position lives in Assets.xicon and Assets.currentx, so it is kept when the player
 * leaves this screen and comes back.
 */
package com.brileren.overdrive;

import android.graphics.Color;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Input.TouchEvent;
import com.brileren.framework.Screen;
import com.brileren.overdrive.loadclasses.LoadTracks1000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks2000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks3000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks4000Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
	/**
	 * Vertical offset added to every track icon, digit and hit box; nothing in this class changes
	 * it, so they all sit at y 200.
	 */
	float yicon = 0;
	/**
	 * Horizontal distance of the current drag from the touch-down point. It keeps its value after
	 * release until the snap branch resets it, and TOUCH_UP reads it to tell a tap (under 5 px)
	 * from a swipe.
	 */
	float xdraged = 0;
	boolean pressed = false;
	long releastime = 0;

	// Tracklist
	private int bronze1001 = 0;
	private int silver1001 = 0;
	private int gold1001 = 0;
	private int score1001 = 0;

	/**
	 * Second group, built from array indices 30 to 59; the third and fourth groups use 60 to 89
	 * and 90 to 119.
	 */
	private int bronze2001 = 0;
	private int silver2001 = 0;
	private int gold2001 = 0;
	private int score2001 = 0;

	private int bronze3001 = 0;
	private int silver3001 = 0;
	private int gold3001 = 0;
	private int score3001 = 0;

	private int bronze4001 = 0;
	private int silver4001 = 0;
	private int gold4001 = 0;
	private int score4001 = 0;

	/**
	 * Touch-down x of the current gesture; the drag offset is measured from it.
	 */
	float x;
	float x1;

	/**
	 * Runs each time the menu is built, so the tallies always reflect the Assets arrays at that
	 * moment.
	 */
	public MainMenuScreen(Game game) {
		super(game);
		Assets.gameposition = Assets.positionmainmenu;

		// Number of times played
		Assets.timesplayed++;
		// Saves at once so the raised play counter is persisted even if the player never touches
		// anything.
		Settings.save(game.getFileIO());

		Settings.getplayerrank();
		// Loop through trackstars and update values
		for (int i = 0; i < 30; i++) {

			// Entries equal to 2, 3 and 4 go to bronze, silver and gold. Any other value, such as
			// 0 or 1, lands in no tally, but the score for that index is added either way.
			if (Assets.Trackstar3laps[i] == 2)
				bronze1001 = bronze1001 + 1;
			if (Assets.Trackstar3laps[i] == 3)
				silver1001 = silver1001 + 1;
			if (Assets.Trackstar3laps[i] == 4)
				gold1001 = gold1001 + 1;
			score1001 = score1001 + Assets.Trackscore3laps[i];

			if (Assets.Trackstar5laps[i] == 2)
				bronze1001 = bronze1001 + 1;
			if (Assets.Trackstar5laps[i] == 3)
				silver1001 = silver1001 + 1;
			if (Assets.Trackstar5laps[i] == 4)
				gold1001 = gold1001 + 1;
			score1001 = score1001 + Assets.Trackscore5laps[i];

			if (Assets.Trackstar10laps[i] == 2)
				bronze1001 = bronze1001 + 1;
			if (Assets.Trackstar10laps[i] == 3)
				silver1001 = silver1001 + 1;
			if (Assets.Trackstar10laps[i] == 4)
				gold1001 = gold1001 + 1;
			score1001 = score1001 + Assets.Trackscore10laps[i];
		}

		// Each group reads 30 entries from each of the three lap arrays, so a tally can reach at
		// most 90. That keeps it within the two digits present draws for it.
		for (int i = 30; i < 60; i++) {

			if (Assets.Trackstar3laps[i] == 2)
				bronze2001 = bronze2001 + 1;
			if (Assets.Trackstar3laps[i] == 3)
				silver2001 = silver2001 + 1;
			if (Assets.Trackstar3laps[i] == 4)
				gold2001 = gold2001 + 1;
			score2001 = score2001 + Assets.Trackscore3laps[i];

			if (Assets.Trackstar5laps[i] == 2)
				bronze2001 = bronze2001 + 1;
			if (Assets.Trackstar5laps[i] == 3)
				silver2001 = silver2001 + 1;
			if (Assets.Trackstar5laps[i] == 4)
				gold2001 = gold2001 + 1;
			score2001 = score2001 + Assets.Trackscore5laps[i];

			if (Assets.Trackstar10laps[i] == 2)
				bronze2001 = bronze2001 + 1;
			if (Assets.Trackstar10laps[i] == 3)
				silver2001 = silver2001 + 1;
			if (Assets.Trackstar10laps[i] == 4)
				gold2001 = gold2001 + 1;
			score2001 = score2001 + Assets.Trackscore10laps[i];
		}

		// Third group, indices 60 to 89, with the same counting rules.
		for (int i = 60; i < 90; i++) {

			if (Assets.Trackstar3laps[i] == 2)
				bronze3001 = bronze3001 + 1;
			if (Assets.Trackstar3laps[i] == 3)
				silver3001 = silver3001 + 1;
			if (Assets.Trackstar3laps[i] == 4)
				gold3001 = gold3001 + 1;
			score3001 = score3001 + Assets.Trackscore3laps[i];

			if (Assets.Trackstar5laps[i] == 2)
				bronze3001 = bronze3001 + 1;
			if (Assets.Trackstar5laps[i] == 3)
				silver3001 = silver3001 + 1;
			if (Assets.Trackstar5laps[i] == 4)
				gold3001 = gold3001 + 1;
			score3001 = score3001 + Assets.Trackscore5laps[i];

			if (Assets.Trackstar10laps[i] == 2)
				bronze3001 = bronze3001 + 1;
			if (Assets.Trackstar10laps[i] == 3)
				silver3001 = silver3001 + 1;
			if (Assets.Trackstar10laps[i] == 4)
				gold3001 = gold3001 + 1;
			score3001 = score3001 + Assets.Trackscore10laps[i];
		}

		// Fourth group, indices 90 to 119; the arrays must hold at least 120 entries.
		for (int i = 90; i < 120; i++) {

			if (Assets.Trackstar3laps[i] == 2)
				bronze4001 = bronze4001 + 1;
			if (Assets.Trackstar3laps[i] == 3)
				silver4001 = silver4001 + 1;
			if (Assets.Trackstar3laps[i] == 4)
				gold4001 = gold4001 + 1;
			score4001 = score4001 + Assets.Trackscore3laps[i];

			if (Assets.Trackstar5laps[i] == 2)
				bronze4001 = bronze4001 + 1;
			if (Assets.Trackstar5laps[i] == 3)
				silver4001 = silver4001 + 1;
			if (Assets.Trackstar5laps[i] == 4)
				gold4001 = gold4001 + 1;
			score4001 = score4001 + Assets.Trackscore5laps[i];

			if (Assets.Trackstar10laps[i] == 2)
				bronze4001 = bronze4001 + 1;
			if (Assets.Trackstar10laps[i] == 3)
				silver4001 = silver4001 + 1;
			if (Assets.Trackstar10laps[i] == 4)
				gold4001 = gold4001 + 1;
			score4001 = score4001 + Assets.Trackscore10laps[i];
		}
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched but not acted on by this screen.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			// The help screen opens on a touch-down only while the play counter, raised once per
			// construction, equals 1. The loop still runs on, so later checks in the same pass can
			// also switch screens.
			if (event.type == TouchEvent.TOUCH_DOWN & Assets.timesplayed == 1) {
				game.setScreen(new Helpscreen1(game));
			}

			if (event.type == TouchEvent.TOUCH_DOWN) {
				x = event.x;
				pressed = true;

			}

			// Only drags within the icon band (y strictly between 200 and 500) scroll the strip;
			// drags elsewhere leave xdraged unchanged.
			if (event.type == TouchEvent.TOUCH_DRAGGED & event.y > 200
					& event.y < 500) {
				// The offset is applied to currentx, the position at the last release. Example:
				// touch down at 300, drag to 250, currentx 0 gives xdraged -50 and xicon -50.
				// Moves of 6 px or less are ignored as jitter.
				xdraged = event.x - x;
				if (Math.abs(xdraged) > 6)
					Assets.xicon = (int) (Assets.currentx + xdraged);

				// Clamps to the range -1020 to 0, which is three icon widths of 340. At the ends,
				// icon one or icon four sits at x 140.
				if (Assets.xicon >= 0)
					Assets.xicon = 0;
				if (Assets.xicon <= -1020)
					Assets.xicon = -1020;

			}

			if (event.type == TouchEvent.TOUCH_UP) {
				// Settings are saved on every release, whatever was touched.
				Settings.save(game.getFileIO());
				// Commits the dragged position so the next drag starts from here.
				Assets.currentx = Assets.xicon;
				// Each track icon's hit box is 200 wide and 300 tall at its drawn position. A
				// screen change needs a short movement as well as a hit, so releasing over an icon
				// after a swipe does not open it.
				boolean inBounds = inBounds(event, Assets.xicon + 140,
						(int) yicon + 200, 200, 300);
				if ((Math.abs(xdraged) < 5f) & inBounds) {
					// The loader screen is set first and the track select screen right after it,
					// in the same step.
					game.setScreen(new LoadTracks1000Screen(game));
					game.setScreen(new Select1000TrackScreen(game));
				}

				inBounds = inBounds(event, Assets.xicon + 480,
						(int) yicon + 200, 200, 300);
				if ((Math.abs(xdraged) < 5f) & inBounds) {
					game.setScreen(new LoadTracks2000Screen(game));
					game.setScreen(new Select2000TrackScreen(game));
				}

				inBounds = inBounds(event, Assets.xicon + 820,
						(int) yicon + 200, 200, 300);
				if ((Math.abs(xdraged) < 5f) & inBounds) {
					game.setScreen(new LoadTracks3000Screen(game));
					game.setScreen(new Select3000TrackScreen(game));
				}

				inBounds = inBounds(event, Assets.xicon + 1160,
						(int) yicon + 200, 200, 300);
				if ((Math.abs(xdraged) < 5f) & inBounds) {
					game.setScreen(new LoadTracks4000Screen(game));
					game.setScreen(new Select4000TrackScreen(game));
				}

				// Car colour button. Each release inside it advances the colour and reloads
				// Assets.car1 from the matching image.
				if (inBounds(event, 385, 600, 100, 110)) {
					// Cycles 0 to 3 and wraps: from 3 the next value is 0, yellow.
					Assets.carcolor = (Assets.carcolor + 1) % 4;
					switch (Assets.carcolor) {
					case 0:
						Assets.car1 = g.newPixmap("yellowcar.png",
								PixmapFormat.RGB565);
						break;
					case 1:
						Assets.car1 = g.newPixmap("bluecar.png",
								PixmapFormat.RGB565);
						break;
					case 2:
						Assets.car1 = g.newPixmap("redcar.png",
								PixmapFormat.RGB565);
						break;
					case 3:
						Assets.car1 = g.newPixmap("greencar.png",
								PixmapFormat.RGB565);
						break;
					}

				}

				// Lap mode button. The cycle is 3, 5, 10, then training (laps reset to 3), then
				// back to plain 3 laps with training off.
				if (inBounds(event, 97, 530, 288, 96)) {
					if (Assets.trainingmode) {
						Assets.trainingmode = false;
					}

					else {
						// A lap count other than 3, 5 or 10 matches no case, so repeated taps
						// never change it.
						switch (Assets.numberoflaps) {
						case 3:
							Assets.numberoflaps = 5;

							break;

						case 5:
							Assets.numberoflaps = 10;

							break;
						case 10:
							Assets.numberoflaps = 3;
							Assets.trainingmode = true;
							break;

						}
					}
				}

				// Flips the ghost flag on each release inside this box.
				if (inBounds(event, 385, 487, 100, 110)) {
					if (Assets.showghost) {
						Assets.showghost = false;
					} else if (!Assets.showghost) {
						Assets.showghost = true;
					}

				}

				if (inBounds(event, 0, 0, 72, 96))
					game.setScreen(new Helpscreen1(game));

				if (inBounds(event, 72, 0, 120, 96))
					game.setScreen(new SettingsScreen(game));

				// A release inside the leaderboard box opens that screen and skips snapping. Any
				// other release snaps the strip.
				if (!inBounds(event, 225, 25, 200, 75)) {
					// Steps one pixel at a time toward the drag direction until xicon is a
					// multiple of 340. Example: at -200, a left drag ends at -340 and a right drag
					// (or none) ends at 0. Java's remainder keeps the sign, so -200 % 340 is -200,
					// which is not zero.
					while (Assets.xicon % 340 != 0) {
						// Step xicon one pixel at a time in the drag direction
						// until the icons line up with the screen
						Assets.xicon = Assets.xicon + (xdraged < 0 ? -1 : 1);
					}
					xdraged = 0;
					// Stores the snapped position so the next drag starts from it.
					Assets.currentx = Assets.xicon;
				}

				else
					game.setScreen(new LeaderboardScreen(game));
			}
		}
	}

	/**
	 * Both edges are exclusive, and the far edge is pulled in one more pixel. For x 140 and width
	 * 200, only event.x from 141 to 338 counts as inside.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	@Override
	public void present(float deltaTime) {
		// Draw order sets layering: background first, then buttons, cars, total score and the
		// scrolling track strip on top.
		Graphics g = game.getGraphics();

		// Main menu background
		g.drawPixmap(Assets.background, 0, 0);

		// Leaderboard symbol
		g.drawPixmap(Assets.leaderboard, 225, 25);

		// Helpicon
		g.drawPixmap(Assets.help, 0, 0);

		// Player display name, red when brukerid is 0, green otherwise
		if (Assets.brukerid == 0)
			g.drawText("" + Assets.brukernavn, 250, 35, 30, Color.RED);
		else
			g.drawText("" + Assets.brukernavn, 250, 35, 30, Color.GREEN);

		// The rank line appears only once a rank value is present.
		if (Assets.playerrank != null)
			g.drawText("Rank:   " + Assets.playerrank + "/"
					+ Assets.totalplayers, 90, 117, 30, Color.WHITE);

		// Draws a green bar whose length is saveint times 4, up to 476 px at 119. Nothing is drawn
		// from 120 on.
		if (Assets.saveint < 120) {
			g.drawLine(0, 2, Assets.saveint * 4, 2, 3, Color.GREEN);

		}

		// The mode image follows the same cycle update uses; a lap count other than 3, 5 or 10
		// shows no mode image.
		if (Assets.trainingmode)
			g.drawPixmap(Assets.gamemodetraining, 50, 495);
		else {
			switch (Assets.numberoflaps) {
			case 3:
				g.drawPixmap(Assets.gamemode3laps, 50, 495);
				break;
			case 5:
				g.drawPixmap(Assets.gamemode5laps, 50, 495);
				break;
			case 10:
				g.drawPixmap(Assets.gamemode10laps, 50, 495);
				break;
			}
		}

		// Carselect
		g.drawPixmap(Assets.carcolorbutton, 0, 0);

		// Display ghost symbol and draws the ghost car if showghost set to true
		g.drawPixmap(Assets.ghostonoffbutton, 0, 0);

		// Settingssymbol
		g.drawPixmap(Assets.settings, 0, 0);

		// The ghost car is drawn only while the flag is on. The player car is always drawn below
		// it at y 615.
		if (Assets.showghost)
			g.drawPixmap(Assets.carghost, 422, 515, 12, 26, (float) Math.PI);

		g.drawPixmap(Assets.car1, 422, 615, 12, 26, (float) Math.PI);

		// Draws the gametotalscore
		g.drawPixmap(Assets.text, 90, 112, 0, 912, 150, 48);
		// Each digit cell is 24 wide, starting at x 0 in row 0 of the sheet, so the source x is
		// the digit times 24. Example: for 12345678, 12345678 / 10000000 % 10 = 1, which picks
		// source x 24. Only the lowest eight digits are shown.
		g.drawPixmap(Assets.text, 194, 155,
				Assets.Gametotalscore / 10000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 218, 155,
				Assets.Gametotalscore / 1000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 242, 155,
				Assets.Gametotalscore / 100000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 266, 155,
				Assets.Gametotalscore / 10000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 290, 155,
				Assets.Gametotalscore / 1000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 314, 155,
				Assets.Gametotalscore / 100 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 338, 155, Assets.Gametotalscore / 10 % 10
				* 24, 0, 24, 48);
		g.drawPixmap(Assets.text, 362, 155, Assets.Gametotalscore % 10 * 24, 0,
				24, 48);

		// Track icons with score and bronze, silver and gold counts
		// Track1001
		g.drawPixmap(Assets.Track1001icon, Assets.xicon + 140,
				(int) yicon + 200);
		// Group scores show seven digits starting 14 px into the icon, 24 px apart; higher digits
		// are dropped.
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14, (int) yicon
				+ 200 + 24, score1001 / 1000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 24, (int) yicon
				+ 200 + 24, score1001 / 100000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 48, (int) yicon
				+ 200 + 24, score1001 / 10000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 72, (int) yicon
				+ 200 + 24, score1001 / 1000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 96, (int) yicon
				+ 200 + 24, score1001 / 100 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 120,
				(int) yicon + 200 + 24, score1001 / 10 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 14 + 144,
				(int) yicon + 200 + 24, score1001 % 10 * 24, 0, 24, 48);

		// Three 48-px cells at sheet row 288 (x 0, 48 and 96) are drawn in front of the bronze,
		// silver and gold tallies, 48 px apart vertically.
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12,
				(int) yicon + 200 + 96, 0, 288, 48, 48);
		// Tens and units digits. Because a tally never exceeds 90, count / 10 stays a single digit
		// without a modulo.
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48, (int) yicon
				+ 200 + 96, bronze1001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48 + 24,
				(int) yicon + 200 + 96, bronze1001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12,
				(int) yicon + 200 + 144, 48, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48, (int) yicon
				+ 200 + 144, silver1001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48 + 24,
				(int) yicon + 200 + 144, silver1001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12,
				(int) yicon + 200 + 192, 96, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48, (int) yicon
				+ 200 + 192, gold1001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 140 + 12 + 48 + 24,
				(int) yicon + 200 + 192, gold1001 % 10 * 24, 0, 24, 48);

		// Track2001
		g.drawPixmap(Assets.Track2001icon, Assets.xicon + 480,
				(int) yicon + 200);
		// Second icon uses the same layout shifted 340 px right. The third and fourth follow at
		// 820 and 1160, matching the hit boxes in update.
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14, (int) yicon
				+ 200 + 24, score2001 / 1000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 24, (int) yicon
				+ 200 + 24, score2001 / 100000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 48, (int) yicon
				+ 200 + 24, score2001 / 10000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 72, (int) yicon
				+ 200 + 24, score2001 / 1000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 96, (int) yicon
				+ 200 + 24, score2001 / 100 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 120, (int) yicon
				+ 200 + 24, score2001 / 10 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 14 + 144, (int) yicon
				+ 200 + 24, score2001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12,
				(int) yicon + 200 + 96, 0, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48, (int) yicon
				+ 200 + 96, bronze2001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48 + 24,
				(int) yicon + 200 + 96, bronze2001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12,
				(int) yicon + 200 + 144, 48, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48, (int) yicon
				+ 200 + 144, silver2001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48 + 24,
				(int) yicon + 200 + 144, silver2001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12,
				(int) yicon + 200 + 192, 96, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48, (int) yicon
				+ 200 + 192, gold2001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 480 + 12 + 48 + 24,
				(int) yicon + 200 + 192, gold2001 % 10 * 24, 0, 24, 48);

		// Track3001
		g.drawPixmap(Assets.Track3001icon, Assets.xicon + 820,
				(int) yicon + 200);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14, (int) yicon
				+ 200 + 24, score3001 / 1000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 24, (int) yicon
				+ 200 + 24, score3001 / 100000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 48, (int) yicon
				+ 200 + 24, score3001 / 10000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 72, (int) yicon
				+ 200 + 24, score3001 / 1000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 96, (int) yicon
				+ 200 + 24, score3001 / 100 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 120, (int) yicon
				+ 200 + 24, score3001 / 10 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 14 + 144, (int) yicon
				+ 200 + 24, score3001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12,
				(int) yicon + 200 + 96, 0, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48, (int) yicon
				+ 200 + 96, bronze3001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48 + 24,
				(int) yicon + 200 + 96, bronze3001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12,
				(int) yicon + 200 + 144, 48, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48, (int) yicon
				+ 200 + 144, silver3001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48 + 24,
				(int) yicon + 200 + 144, silver3001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12,
				(int) yicon + 200 + 192, 96, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48, (int) yicon
				+ 200 + 192, gold3001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 820 + 12 + 48 + 24,
				(int) yicon + 200 + 192, gold3001 % 10 * 24, 0, 24, 48);

		// Track4001
		g.drawPixmap(Assets.Track4001icon, Assets.xicon + 1160,
				(int) yicon + 200);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14, (int) yicon
				+ 200 + 24, score4001 / 1000000 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 24,
				(int) yicon + 200 + 24, score4001 / 100000 % 10 * 24, 0,
				24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 48,
				(int) yicon + 200 + 24, score4001 / 10000 % 10 * 24, 0, 24,
				48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 72,
				(int) yicon + 200 + 24, score4001 / 1000 % 10 * 24, 0, 24,
				48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 96,
				(int) yicon + 200 + 24, score4001 / 100 % 10 * 24, 0, 24,
				48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 120,
				(int) yicon + 200 + 24, score4001 / 10 % 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 14 + 144,
				(int) yicon + 200 + 24, score4001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12,
				(int) yicon + 200 + 96, 0, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48,
				(int) yicon + 200 + 96, bronze4001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48 + 24,
				(int) yicon + 200 + 96, bronze4001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12,
				(int) yicon + 200 + 144, 48, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48,
				(int) yicon + 200 + 144, silver4001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48 + 24,
				(int) yicon + 200 + 144, silver4001 % 10 * 24, 0, 24, 48);

		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12,
				(int) yicon + 200 + 192, 96, 288, 48, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48,
				(int) yicon + 200 + 192, gold4001 / 10 * 24, 0, 24, 48);
		g.drawPixmap(Assets.text, Assets.xicon + 1160 + 12 + 48 + 24,
				(int) yicon + 200 + 192, gold4001 % 10 * 24, 0, 24, 48);

	}

	/**
	 * Lifecycle hooks are empty; nothing is paused, restored or released by this screen.
	 */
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
