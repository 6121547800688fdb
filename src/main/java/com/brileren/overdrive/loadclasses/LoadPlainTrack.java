package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;

/**
 * Loader of a track whose own data is not part of this project: the plainest working track, one
 * ring with cut corners inside its map, driven clockwise from the middle of the left side. Like
 * the other loaders, its update fills Assets and hands over to MapdataGeneration.
 */
public abstract class LoadPlainTrack extends Screen {
	/** The outer edge lies this far in from the map's edges, the inner edge a road width more. */
	static final int MARGIN = 40, ROAD = 110, CUT = 60;
	final int trackid;

	protected LoadPlainTrack(Game game, int trackid) {
		super(game);
		this.trackid = trackid;
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// Track ids 1-20 are tracks 1001-1020, 31-50 are 2001-2020, and so on.
		int series = (trackid - 1) / 30 + 1;
		Assets.Track = g.newPixmap(series + "001maps/Track" + (series * 1000 + (trackid - 1) % 30 + 1)
				+ ".png", Graphics.PixmapFormat.RGB565);
		int w = Assets.Track.getWidth(), h = Assets.Track.getHeight();

		// Medal times in ms: a per-lap time that grows with the ring, plus 2000 overall. On a
		// 720x1080 map, where a lap takes about 11 s, a lap gives bronze 18 s, silver 12.6 s and
		// gold 10.8 s.
		Assets.TracktimeBronze = Assets.numberoflaps * (w + h) * 10 + 2000;
		Assets.TracktimeSilver = Assets.numberoflaps * (w + h) * 7 + 2000;
		Assets.TracktimeGold = Assets.numberoflaps * (w + h) * 6 + 2000;
		Assets.trackid = trackid;

		int left = MARGIN + ROAD / 2;
		Assets.startX = left;
		Assets.startY = h / 2 + 10;
		Assets.carangle = (float) Math.PI;

		int in = MARGIN + ROAD, out = MARGIN;
		// Gate 0 is the start line across the left side; gates 1-7 follow clockwise.
		Assets.checkpoints = new float[][] {
				{ out - 5, h / 2 }, { in + 5, h / 2 },
				{ out - 5, h / 4 }, { in + 5, h / 4 },
				{ w / 4, out - 5 }, { w / 4, in + 5 },
				{ w * 3 / 4, out - 5 }, { w * 3 / 4, in + 5 },
				{ w - in - 5, h / 4 }, { w - out + 5, h / 4 },
				{ w - in - 5, h * 3 / 4 }, { w - out + 5, h * 3 / 4 },
				{ w / 2, h - in - 5 }, { w / 2, h - out + 5 },
				{ in + 5, h * 3 / 4 }, { out - 5, h * 3 / 4 } };

		float[][] outer = ring(out, w, h, CUT), inner = ring(in, w, h, CUT / 2);
		Assets.roadsector1 = new float[32][];
		for (int k = 0; k < 8; k++) {
			Assets.roadsector1[2 * k] = outer[k];
			Assets.roadsector1[2 * k + 1] = outer[(k + 1) % 8];
			Assets.roadsector1[16 + 2 * k] = inner[k];
			Assets.roadsector1[16 + 2 * k + 1] = inner[(k + 1) % 8];
		}

		game.setScreen(new MapdataGeneration(game));
	}

	/** The eight corners of a rectangle inset by d from the map's edges, its corners cut by cut. */
	static float[][] ring(int d, int w, int h, int cut) {
		return new float[][] { { d + cut, d }, { w - d - cut, d }, { w - d, d + cut },
				{ w - d, h - d - cut }, { w - d - cut, h - d }, { d + cut, h - d },
				{ d, h - d - cut }, { d, d + cut } };
	}

	@Override
	public void present(float deltaTime) {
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
