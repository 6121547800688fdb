/*
 * Screen whose update clears the shared track image and then replaces the Assets background,
 * locked image and twenty-entry Tub array, the array here filled from the 4001maps folder. It
 * writes to the same static fields as the other track loaders. present and the lifecycle methods
 * are left empty.
 */
package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Pixmap;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;

public class LoadTracks4000Screen extends Screen {
	public LoadTracks4000Screen(Game game) {
		super(game);
	}
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// Dropping this reference lets the earlier track image be garbage collected if nothing
		// else holds it. Any reader of Assets.Track sees null until it is set again.
		Assets.Track = null;
		Assets.background = g.newPixmap("background.png",PixmapFormat.RGB565);
		
		Assets.Track1000Locked = g.newPixmap("1001maps/Track1000Locked.png",PixmapFormat.RGB565);
		// Index i holds the file whose number is 4001 + i: index 0 is Track4001Tub and index 19 is
		// Track4020Tub, so readers must stay within 0 to 19.
		Assets.TrackTub = new Pixmap[] {
				g.newPixmap("4001maps/Track4001Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4002Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4003Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4004Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4005Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4006Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4007Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4008Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4009Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4010Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4011Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4012Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4013Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4014Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4015Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4016Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4017Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4018Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4019Tub.png",PixmapFormat.RGB565),
				g.newPixmap("4001maps/Track4020Tub.png",PixmapFormat.RGB565)
		};	
	}

	/**
	 * Draws nothing; all loading happens in update.
	 */
	@Override
	public void present(float deltaTime) {
	}

	/**
	 * The screen holds nothing itself; the loaded images live in static Assets fields.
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
