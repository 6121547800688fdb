/*
 * Presents a 5-by-4 grid of 20 track tiles and starts loading a track when its tile is tapped.
 * present walks the grid row by row with a counter that doubles as the track index, drawing each
 * thumbnail with either a lock overlay or a three-digit track number, plus up to three medal stars
 * read from Assets.Trackstar3laps, Trackstar5laps and Trackstar10laps. update tests the same 20
 * hit rectangles in the same order on every released touch and hands the game a LoadTrack1001 to
 * LoadTrack1020 screen for a tile whose 10-lap value is above 0. Both methods rely on index n
 * meaning track n+1 in every Assets track array.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1001;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1002;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1003;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1004;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1005;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1006;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1007;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1008;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1009;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1010;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1011;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1012;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1013;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1014;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1015;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1016;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1017;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1018;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1019;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1020;

import java.util.List;

public class Select1000TrackScreen extends Screen {
	

	public Select1000TrackScreen(Game game) {
		super(game);
		Assets.gameposition=Assets.positionselecttracks;

		

	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Reset per event so that each touch walks indices 0 to 19 in step with tracks 1 to
			// 20; every listelement++ below must stay paired with exactly one track block.
			int listelement = 0;
			// Only released touches select a track.
			if (event.type == Input.TouchEvent.TOUCH_UP) {

				//Track 1
				// A track opens only when its 10-lap star value is above 0. Both operands of & are
				// always evaluated, so the array is read even when the tap misses.
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28, 48, 72, 108)) {
					 // Nothing ends the loop after a match. The rectangles don't overlap, so one
					 // event reaches at most one tile, but later events in the same batch are
					 // still checked.
					 game.setScreen(new LoadTrack1001(game));
				}
				listelement++;
				//Track 2
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 88, 48, 72, 108)) {
					 // Column c of a row starts at x = 28 + 88c, which is 72 px of tile and a 16
					 // px gap, so track 2 starts at x=116.
					 game.setScreen(new LoadTrack1002(game));
				}
				listelement++;

				//Track 3
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 176, 48, 72, 108)) {

					 game.setScreen(new LoadTrack1003(game));
				}
				listelement++;

				//Track 4
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 264, 48, 72, 108)) {
					 game.setScreen(new LoadTrack1004(game));
				}
				listelement++;

				//Track 5
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 352, 48, 72, 108)) {
					 game.setScreen(new LoadTrack1005(game));
				}
				listelement++;

				//Track 6
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28, 48 + 120, 72, 108)) {
					 // Each new row moves down 120 px (108 px of tile plus a 12 px gap), so tracks
					 // 6 to 10 start at y=168.
					 game.setScreen(new LoadTrack1006(game));
				}
				listelement++;
				//Track 7
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 88, 48 + 120, 72, 108)) {
					 game.setScreen(new LoadTrack1007(game));
				}
				listelement++;

				//Track 8
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 176, 48 + 120, 72, 108)) {
					 game.setScreen(new LoadTrack1008(game));
				}
				listelement++;

				//Track 9
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 264, 48 + 120, 72, 108)) {
					 game.setScreen(new LoadTrack1009(game));
				}
				listelement++;

				//Track 10
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 352, 48 + 120, 72, 108)) {
					 game.setScreen(new LoadTrack1010(game));
				}
				listelement++;

				//Track 11
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28, 48 + 120 * 2, 72, 108)) {
					// Tracks 11 to 15 start at y = 48 + 240 = 288, and the fourth row below starts
					// at 408.
					game.setScreen(new LoadTrack1011(game));
				}
				listelement++;
				//Track 12
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 88, 48 + 120 * 2, 72, 108)) {
					 game.setScreen(new LoadTrack1012(game));
				}
				listelement++;

				//Track 13
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 176, 48 + 120 * 2, 72, 108)) {
					 game.setScreen(new LoadTrack1013(game));
				}
				listelement++;

				//Track 14
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 264, 48 + 120 * 2, 72, 108)) {
					 game.setScreen(new LoadTrack1014(game));
				}
				listelement++;

				//Track 15
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 352, 48 + 120 * 2, 72, 108)) {
					 game.setScreen(new LoadTrack1015(game));
				}
				listelement++;

				//Track 16
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28, 48 + 120 * 3, 72, 108)) {
					 game.setScreen(new LoadTrack1016(game));
				}
				listelement++;
				//Track 17
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 88, 48 + 120 * 3, 72, 108)) {
					 game.setScreen(new LoadTrack1017(game));
				}
				listelement++;

				//Track 18
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 176, 48 + 120 * 3, 72, 108)) {
					 game.setScreen(new LoadTrack1018(game));
				}
				listelement++;

				//Track 19
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 264, 48 + 120 * 3, 72, 108)) {
					 game.setScreen(new LoadTrack1019(game));
				}
				listelement++;

				//Track 20
				if (Assets.Trackstar10laps[listelement] > 0 & inBounds(event, 28 + 352, 48 + 120 * 3, 72, 108)) {
					 game.setScreen(new LoadTrack1020(game));
				}
				
				
			}

		}

	}

	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		// A tile at x=28 with width 72 covers pixels 28 to 99, and the strict comparisons accept
		// event.x only from 29 to 98.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);

		// Counts 0 to 19 in row-major order, the same order update tests tiles, so listelement =
		// y*5 + x.
		int listelement = 0;
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 5; x++) {
				// Ends true only when all three star values are 0: the 10-lap check sets it, and
				// each later & keeps it true only if that lap count is 0 too. With 10-lap 0, 5-lap
				// 2 and 3-lap 0, the second test resets it to false and the tile draws as
				// unlocked, while update, which checks only Trackstar10laps, does not open it.
				boolean starsmissing = false;

				if (Assets.Trackstar10laps[listelement] == 0)
					starsmissing = true;
				if (Assets.Trackstar5laps[listelement] == 0 & starsmissing)
					starsmissing = true;
				else
					starsmissing = false;
				if (Assets.Trackstar3laps[listelement] == 0 & starsmissing)
					starsmissing = true;
				else
					starsmissing = false;

				if (starsmissing) {
					// A locked tile gets its thumbnail with Track1000Locked drawn over it and no
					// number.
					g.drawPixmap(Assets.TrackTub[listelement], 28 + x * 88,
							48 + y * 120);
					g.drawPixmap(Assets.Track1000Locked, 28 + x * 88,
							48 + y * 120);
				} else {
					g.drawPixmap(Assets.TrackTub[listelement], 28 + x * 88,
							48 + y * 120);
					// The digits of listelement+1 are drawn 20 px apart from (x+6, y+10), each
					// choosing its image by the digit value times 20 with 1200, 20 and 26 passed
					// after it. Index 6 gives track 7 and the digits 0, 0, 7.
					g.drawPixmap(Assets.text, 28 + 6 + x * 88, 48 + 10 + y
							* 120, (((listelement + 1) / 100) % 10) * 20,
							1200, 20, 26);
					g.drawPixmap(Assets.text, 28 + 6 + 20 + x * 88, 48 + 10 + y
							* 120, (((listelement + 1) / 10) % 10) * 20, 1200,
							20, 26);
					g.drawPixmap(Assets.text, 28 + 6 + 40 + x * 88, 48 + 10 + y
							* 120, (((listelement + 1)) % 10) * 20, 1200, 20,
							26);
				}
				// Star values 1 to 4 pick NoStar, BronzeStar, SilverStar or GoldStar, while 0 or
				// any other value draws nothing; the 10-lap star sits at the tile origin.
				switch (Assets.Trackstar10laps[listelement]) {
				case 1:
					g.drawPixmap(Assets.NoStar, 28 + x * 88, 48 + y * 120);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, 28 + x * 88, 48 + y * 120);
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, 28 + x * 88, 48 + y * 120);
					break;
				case 4:
					g.drawPixmap(Assets.GoldStar, 28 + x * 88, 48 + y * 120);
					break;

				}
				// The 5-lap star is 18 px right of and 36 px above the tile origin, which puts it
				// at y=12 for the first row.
				switch (Assets.Trackstar5laps[listelement]) {
				case 1:
					g.drawPixmap(Assets.NoStar, 28 + 18 + x * 88, 48 + y * 120
							- 36);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, 28 + 18 + x * 88, 48 + y
							* 120 - 36);
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, 28 + 18 + x * 88, 48 + y
							* 120 - 36);
					break;
				case 4:
					g.drawPixmap(Assets.GoldStar, 28 + 18 + x * 88, 48 + y
							* 120 - 36);
					break;

				}
				// The 3-lap star sits 18 px left of the tile origin instead, so in column 0 it
				// starts at x=10.
				switch (Assets.Trackstar3laps[listelement]) {
				case 1:
					g.drawPixmap(Assets.NoStar, 28 - 18 + x * 88, 48 + y * 120
							- 36);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, 28 - 18 + x * 88, 48 + y
							* 120 - 36);
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, 28 - 18 + x * 88, 48 + y
							* 120 - 36);
					break;
				case 4:
					g.drawPixmap(Assets.GoldStar, 28 - 18 + x * 88, 48 + y * 120
							- 36);
					break;

				}
				// Advanced once per cell after all drawing, so every array read for a tile uses
				// the same index.
				listelement++;

			}

		}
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
