/*
 * Turns the loaded track fields into runtime map data. It centres the view on the start point,
 * clamped to the map, splits the map into a 20 by 20 grid of sectors, and files each road-edge
 * segment under every sector it crosses. It then resets race state and switches to GameScreen. All
 * input and output go through static Assets fields, which a track loader must fill first.
 */
package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.Car;
import com.brileren.overdrive.GameScreen;
import com.brileren.overdrive.listclasses.Obstickles;
import com.brileren.overdrive.listclasses.Roadobstickles;
import com.brileren.overdrive.listclasses.Sectors;

import java.util.ArrayList;

public class MapdataGeneration extends Screen {

	public MapdataGeneration(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		// The map size must be read first, because the view clamping and the sector sizes below
		// depend on it.
		Assets.MapHeight = Assets.Track.getHeight();
		Assets.MapWidth = Assets.Track.getWidth();

		/*
		 * LOAD UI
		 */

		Assets.UI = g.newPixmap("UI.png", Graphics.PixmapFormat.RGB565);

		// HORIZONTAL MAP POSITION
		if (Assets.startX <= 240) {
			Assets.MapPosX = 0;
		} else if (Assets.startX >= Assets.MapWidth - 240) {
			Assets.MapPosX = 480 - Assets.MapWidth;
		} else if (Assets.startX > 240 && Assets.startX < Assets.MapWidth - 240) {
			// The view is 480 wide; away from the edges the start sits at x 240, so startX 400
			// gives MapPosX -160.
			Assets.MapPosX = 240 - Assets.startX;
		}
		
		// VERTICAL  MAP POSITION
		if (Assets.startY > 324 && Assets.startY < Assets.MapHeight - 324) {
			Assets.MapPosY = 324 - Assets.startY;
		} else if (Assets.startY <= 324) {
			Assets.MapPosY = 0;
		} else if (Assets.startY >= Assets.MapHeight - 324) {
			// The same clamping applies for a 648-high view. For startY 596 on a map 1100 high,
			// MapPosY is 324 - 596 = -272.
			Assets.MapPosY = 648 - Assets.MapHeight;
		}

		Assets.sector_ROWS = 20;
		Assets.sector_COLOMS = 20;

		Assets.laps = 0;
		Assets.roadsurface = Car.wetroad;

		Assets.carposision = new float[][] { { -7, 0 }, { 7, 0 }, { 7, -28 }, { -7, -28 } };

		Assets.sector = (Assets.sector_ROWS * Assets.sector_COLOMS);

		Assets.sectors = new ArrayList<Sectors>();

		for (int m = 0; m < Assets.sector; m++) {
			Assets.sectors.add(new Sectors());
		}

		Assets.roadobstickles = new ArrayList<Roadobstickles>();

		// ITERATE MAPSEGMANTS
		for (int i = 0; i < Assets.roadsector1.length - 1; i += 2) {

			float x1 = Assets.roadsector1[i][0]; // BEGINPOINT X
			float y1 = Assets.roadsector1[i][1]; // BEGINPOINT Y

			float x2 = Assets.roadsector1[i + 1][0]; // ENDPUNT X
			float y2 = Assets.roadsector1[i + 1][1]; // EINDPUNT Y

			// Rows and columns count from 1. In a 700 by 1100 map each cell is 35 by 55, so (34,
			// 739) gives row 14, column 1 and sector 13 * 20 + 1 = 261. Points must stay inside
			// the map to keep the number between 1 and 400.
			int pressedrow = (int) (y1 / (Assets.MapHeight / Assets.sector_ROWS)) + 1;
			int pressedcolon = (int) (x1 / (Assets.MapWidth / Assets.sector_COLOMS)) + 1;

			int sectornr = ((pressedrow - 1) * Assets.sector_COLOMS) + pressedcolon;

			Assets.roadobstickles.add(new Roadobstickles(x1, y1, x2, y2, sectornr));

			int lastsector = sectornr;

			// LINE GENERATOR:
			float t = 0;
			float ttick = (1f / vectorlength(x1, y1, x2, y2));

			// This samples the segment about once per pixel as t rises from 0 towards 1. Whenever
			// a sample enters a new sector, it adds another entry for the whole segment. A
			// zero-length segment keeps only its first entry.
			for (int r = 0; r <= vectorlength(x1, y1, x2, y2); r++) {
				float X = x1 + (x2 - x1) * t;
				float Y = y1 + (y2 - y1) * t;
				t += ttick;

				pressedrow = (int) (Y / (Assets.MapHeight / Assets.sector_ROWS)) + 1;
				pressedcolon = (int) (X / (Assets.MapWidth / Assets.sector_COLOMS)) + 1;

				sectornr = ((pressedrow - 1) * Assets.sector_COLOMS) + pressedcolon;

				if (lastsector != sectornr) {
					Assets.roadobstickles.add(new Roadobstickles(x1, y1, x2, y2, sectornr));
					lastsector = sectornr;
				}
			}
		}

		for (int i = 0; i < Assets.roadobstickles.size(); i++) {
			Roadobstickles roadobstickles = Assets.roadobstickles.get(i);

			int sectornr = roadobstickles.sectornr;

			// Sector numbers start at 1, hence the -1 index.
			Sectors sectors = Assets.sectors.get(sectornr - 1);

			sectors.obstickles.add(new Obstickles(roadobstickles.x1, roadobstickles.y1, roadobstickles.x2, roadobstickles.y2));
		}

		// Equal magnitudes, including both zero, select the true branch.
		if (Math.abs(game.getInput().getAccelY()) > Math.abs(game.getInput().getAccelX())) {
			Assets.isdeviceTab = false;
		} else {
			Assets.isdeviceTab = true;
		}

		game.setScreen(new GameScreen(game));
	}

	public static float vectorlength(double x1, double y1, double x2, double y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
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
