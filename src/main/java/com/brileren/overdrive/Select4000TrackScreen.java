/*
 * Draws a 5-by-4 grid of twenty track tiles over the background, and turns a tap on an unlocked
 * tile into a switch to that track's loading screen. Tile n (0 to 19) reads entry 90+n of the
 * three per-track medal arrays in Assets. present uses these to pick the locked overlay or the
 * track number and up to three stars. update uses only the 10-lap entry to decide whether a tap
 * counts. Both methods share one layout: origin (28,48), 88 px column pitch and 120 px row pitch,
 * so a change to one must be matched in the other.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input.TouchEvent;
import com.brileren.framework.Screen;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4001;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4002;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4003;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4004;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4005;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4006;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4007;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4008;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4009;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4010;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4011;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4012;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4013;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4014;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4015;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4016;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4017;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4018;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4019;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4020;

import java.util.List;

public class Select4000TrackScreen extends Screen {
	public Select4000TrackScreen(Game game) {
		super(game);
		// The constructor records in shared Assets state that the game is now on the track
		// selection screen.
		Assets.gameposition = Assets.positionselecttracks ;
	}
	
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			// Only release events select a tile, so a press-and-drag registers at the point where
			// the finger lifts.
			if (event.type == TouchEvent.TOUCH_UP) {
		// An OutOfMemoryError while building a loading screen is caught here and ignored, so the
		// current screen stays shown.
		try{
				// Tile n is tappable only when Trackstar10laps[90+n] is above zero; its box is x =
				// 28 + 88*(n%5), y = 48 + 120*(n/5), 72 by 108. For example, index 97 is n = 7,
				// giving x = 204 and y = 168. Because 72 < 88 and 108 < 120, boxes never overlap,
				// so one tap matches at most one tile.
				if (Assets.Trackstar10laps[90] > 0 & inBounds(event, 28, 48, 72, 108)) {
					game.setScreen(new LoadTrack4001(game));
				}
				
				if (Assets.Trackstar10laps[91] > 0 & inBounds(event, 116, 48, 72, 108)) {
					game.setScreen(new LoadTrack4002(game));
				}

				if (Assets.Trackstar10laps[92] > 0 & inBounds(event, 204, 48, 72, 108)) {
					game.setScreen(new LoadTrack4003(game));
				}
				
				if (Assets.Trackstar10laps[93] > 0 & inBounds(event, 292, 48, 72, 108)) {
					game.setScreen(new LoadTrack4004(game));
				}
				
				if (Assets.Trackstar10laps[94] > 0 & inBounds(event, 380, 48, 72, 108)) {
					game.setScreen(new LoadTrack4005(game));
				}
								
				if (Assets.Trackstar10laps[95] > 0 & inBounds(event, 28, 168, 72, 108)) {
					game.setScreen(new LoadTrack4006(game));
				}
				
				if (Assets.Trackstar10laps[96] > 0 & inBounds(event, 116, 168, 72, 108)) {
					game.setScreen(new LoadTrack4007(game));
				}

				if (Assets.Trackstar10laps[97] > 0 & inBounds(event, 204, 168, 72, 108)) {
					game.setScreen(new LoadTrack4008(game));
				}
				
				if (Assets.Trackstar10laps[98] > 0 & inBounds(event, 292, 168, 72, 108)) {
					game.setScreen(new LoadTrack4009(game));
				}
				
				if (Assets.Trackstar10laps[99] > 0 & inBounds(event, 380, 168, 72, 108)) {
					game.setScreen(new LoadTrack4010(game));
				}
								
				if (Assets.Trackstar10laps[100] > 0 & inBounds(event, 28, 288, 72, 108)) {
					game.setScreen(new LoadTrack4011(game));
				}
				
				if (Assets.Trackstar10laps[101] > 0 & inBounds(event, 116, 288, 72, 108)) {
					game.setScreen(new LoadTrack4012(game));
				}

				if (Assets.Trackstar10laps[102] > 0 & inBounds(event, 204, 288, 72, 108)) {
					game.setScreen(new LoadTrack4013(game));
				}
				
				if (Assets.Trackstar10laps[103] > 0 & inBounds(event, 292, 288, 72, 108)) {
					game.setScreen(new LoadTrack4014(game));
				}
				
				if (Assets.Trackstar10laps[104] > 0 & inBounds(event, 380, 288, 72, 108)) {
					game.setScreen(new LoadTrack4015(game));
				}

				if (Assets.Trackstar10laps[105] > 0 & inBounds(event, 28, 408, 72, 108)) {
					game.setScreen(new LoadTrack4016(game));
				}
				
				if (Assets.Trackstar10laps[106] > 0 & inBounds(event, 116, 408, 72, 108)) {
					game.setScreen(new LoadTrack4017(game));
				}

				if (Assets.Trackstar10laps[107] > 0 & inBounds(event, 204, 408, 72, 108)) {
					game.setScreen(new LoadTrack4018(game));
				}
				
				if (Assets.Trackstar10laps[108] > 0 & inBounds(event, 292, 408, 72, 108)) {
					game.setScreen(new LoadTrack4019(game));
				}
				
				if (Assets.Trackstar10laps[109] > 0 & inBounds(event, 380, 408, 72, 108)) {
					game.setScreen(new LoadTrack4020(game));
				}

			}
			catch (OutOfMemoryError e) {

			}
			}
		}
	}

	/**
	 * Both bounds are strict and the far edges are reduced by one. With x = 28 and width = 72,
	 * only event.x from 29 to 98 passes, so taps on a tile's outer pixel rows miss it.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x & event.x < x + width - 1 & event.y > y & event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Draws each tile in row-major order, then draws up to three stars around its origin.
	 */
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		final int track1000Y = 48;
		final int track1000X = 28;

		// The offset maps grid position 0..19 to array entries 90..109, the same entries that
		// update checks.
		int season = 90 ;
		
		int listelement = 0 ;
		for (int y = 0; y < 4 ; y++) {
			for (int x = 0; x < 5 ; x++) {
				
				// threemedals ends up true only when the 10-, 5- and 3-lap entries are all zero,
				// and only then is the locked overlay drawn. A tile with a nonzero 5- or 3-lap
				// entry but a zero 10-lap entry is drawn unlocked, yet update ignores taps on it.
				boolean onemedal = 0 == Assets.Trackstar10laps[listelement + season] ;
				boolean twomedals = onemedal & (0 == Assets.Trackstar5laps[listelement + season]) ;
				boolean threemedals = twomedals & (0 == Assets.Trackstar3laps[listelement + season]) ;
			
			
			// draw tracks
			if (threemedals) {
				g.drawPixmap(Assets.TrackTub[listelement], x * 88 + track1000X , y * 120 + track1000Y );
				g.drawPixmap(Assets.Track1000Locked, x * 88 + track1000X, y * 120 + track1000Y );			
			} else {
				g.drawPixmap(Assets.TrackTub[listelement], x * 88 + track1000X , y * 120 + track1000Y);
				// The three digits of index+1 are cut from the text pixmap at source x = digit*20,
				// y = 1200, each 20 by 26, and placed 6, 26 and 46 px into the tile. For
				// listelement 7 the number is 98, drawn as 0, 9, 8.
				g.drawPixmap(Assets.text, x * 88 + track1000X + 6 , y * 120 + track1000Y + 10, ((listelement + season + 1) / 100 % 10) * 20, 1200, 20, 26);
				g.drawPixmap(Assets.text, x * 88 + track1000X + 6 + 20 , y * 120 + track1000Y + 10, ((listelement + season + 1) / 10 % 10) * 20, 1200, 20, 26);
				g.drawPixmap(Assets.text, x * 88 + track1000X + 6 + 40 , y * 120 + track1000Y + 10, ((listelement + season + 1) % 10) * 20, 1200, 20, 26);
			}			
			// draw medals
			switch (Assets.Trackstar10laps[listelement + season] ) {
				case 1:
					g.drawPixmap(Assets.NoStar, x * 88 + track1000X , y * 120 + track1000Y);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, x * 88 + track1000X , y * 120 + track1000Y );
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, x * 88 + track1000X , y * 120 + track1000Y);
					break;
				case 4:
					 g.drawPixmap(Assets.GoldStar, x * 88 + track1000X , y * 120 + track1000Y );
					break;
			}
			
			// The 5-lap star is drawn 18 px right of the tile origin and 36 px above it.
			switch (Assets.Trackstar5laps[listelement + season] ) {
				case 1:
					g.drawPixmap(Assets.NoStar, x * 88 + track1000X + 18, y * 120 + track1000Y - 36);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, x * 88 + track1000X + 18, y * 120 + track1000Y - 36 );
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, x * 88 + track1000X + 18, y * 120 + track1000Y - 36);
					break;
				case 4:
					 g.drawPixmap(Assets.GoldStar, x * 88 + track1000X + 18, y * 120 + track1000Y - 36);
					break;
			}
			
			// The 3-lap star mirrors the 5-lap one, 18 px left of the tile origin and 36 px above
			// it.
			switch (Assets.Trackstar3laps[listelement + season] ) {
				case 1:
					g.drawPixmap(Assets.NoStar, x * 88 + track1000X - 18, y * 120 + track1000Y - 36);
					break;
				case 2:
					g.drawPixmap(Assets.BronzeStar, x * 88 + track1000X - 18 , y * 120 + track1000Y - 36);
					break;
				case 3:
					g.drawPixmap(Assets.SilverStar, x * 88 + track1000X - 18, y * 120 + track1000Y - 36);
					break;
				case 4:
					g.drawPixmap(Assets.GoldStar, x * 88 + track1000X - 18 , y * 120 + track1000Y - 36);
					break;
			}	
			// The counter advances row-major, so tile (x, y) uses listelement y*5 + x.
			listelement++;	
			}
		}

	}


	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
