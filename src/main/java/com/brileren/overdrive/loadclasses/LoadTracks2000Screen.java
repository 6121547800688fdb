/*
 * Screen whose update replaces the shared Assets background, locked image and twenty-entry Tub
 * array, the array here filled from the 2001maps folder. It writes to the same static fields as
 * the other track loaders, so whichever loader ran last decides what TrackTub holds. present and
 * the lifecycle methods are left empty.
 */
package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Pixmap;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;

public class LoadTracks2000Screen extends Screen {
	public LoadTracks2000Screen(Game game) {
		super(game);
	}
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		Assets.background = g.newPixmap("background.png",PixmapFormat.RGB565);
		
		// The locked image is read from the 1001maps folder, the same file every track loader
		// assigns.
		Assets.Track1000Locked = g.newPixmap("1001maps/Track1000Locked.png",PixmapFormat.RGB565);
		// Index i holds the file whose number is 2001 + i: index 0 is Track2001Tub and index 19 is
		// Track2020Tub, so readers must stay within 0 to 19.
		Assets.TrackTub = new Pixmap[] {
				g.newPixmap("2001maps/Track2001Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2002Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2003Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2004Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2005Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2006Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2007Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2008Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2009Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2010Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2011Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2012Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2013Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2014Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2015Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2016Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2017Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2018Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2019Tub.png",PixmapFormat.RGB565),
				g.newPixmap("2001maps/Track2020Tub.png",PixmapFormat.RGB565)
		};
	}

	/**
	 * Draws nothing; all loading happens in update.
	 */
	@Override
	public void present(float deltaTime) {
	}

	/**
	 * The screen holds nothing itself, because the loaded images live in static Assets fields.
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
