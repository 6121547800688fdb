/*
 * Screen that loads images into shared static Assets fields and then hands control to
 * Select1000TrackScreen. update replaces the background, the locked image and a twenty-entry Tub
 * array read from the 1001maps folder, then calls setScreen as its last step. present and the
 * lifecycle methods are left empty.
 */
package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Pixmap;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.Select1000TrackScreen;

public class LoadTracks1000Screen extends Screen {
	public LoadTracks1000Screen(Game game) {
		super(game);
	}
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// Each assignment overwrites the static field, so any screen that still holds the old
		// Pixmap reference keeps it while Assets points at the new one.
		Assets.background = g.newPixmap("background.png",PixmapFormat.RGB565);
		
		Assets.Track1000Locked = g.newPixmap("1001maps/Track1000Locked.png",PixmapFormat.RGB565);
		// Index i holds the file whose number is 1001 + i: index 0 is Track1001Tub and index 19 is
		// Track1020Tub. Callers indexing TrackTub must stay within 0 to 19.
		Assets.TrackTub = new Pixmap[] {
				g.newPixmap("1001maps/Track1001Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1002Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1003Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1004Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1005Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1006Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1007Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1008Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1009Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1010Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1011Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1012Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1013Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1014Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1015Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1016Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1017Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1018Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1019Tub.png",PixmapFormat.RGB565),
				g.newPixmap("1001maps/Track1020Tub.png",PixmapFormat.RGB565)
		};
		
		// The switch is requested only after every image above is stored, so the selection screen
		// finds them already in Assets.
		game.setScreen(new Select1000TrackScreen(game));
	}

	/**
	 * Draws nothing; update does all the work.
	 */
	@Override
	public void present(float deltaTime) {
	}

	/**
	 * The screen holds nothing itself, because the loaded pixmaps live in static Assets fields.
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
