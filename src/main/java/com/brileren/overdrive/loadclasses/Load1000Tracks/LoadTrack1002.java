/*
 * Loads track 1002 the same way as track 1001: it fills the Assets fields with this track's image,
 * target times, start pose, checkpoints and edge segments, then switches to MapdataGeneration to
 * build the sector grid from them.
 */
package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

public class LoadTrack1002 extends Screen {

	public LoadTrack1002(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		/*
		 * LOAD TRACK-DATA
		 */

		Assets.Track = g.newPixmap("1001maps/Track1002.png", Graphics.PixmapFormat.RGB565);
		// With 3 laps these give 53000 for bronze, 35000 for silver and 29000 for gold, looser
		// than track 1001 because the multipliers are higher.
		Assets.TracktimeBronze = (Assets.numberoflaps * 17 + 2) * 1000;
		Assets.TracktimeSilver = (Assets.numberoflaps * 11 + 2) * 1000;
		Assets.TracktimeGold = (Assets.numberoflaps * 9 + 2) * 1000;
		Assets.trackid = 2;
	
		// The start lies between the inner edge at x 597 and the outer edge near x 707, just below
		// the first checkpoint pair at y 755.
		Assets.startX=627;
		Assets.startY=771;
		
		
		Assets.carangle = (float) -Math.PI;
	
		Assets.checkpoints = new float[][] { 
			{596,755},{707,755},{576,157},
			{672,66},{526,124},{532,6},
			{168,136},{110,11},{123,194},
			{4,157},{3,922},{123,921},
			{73,1063},{141,950},{657,1057},{577,934}, };

		// Pairs of entries are edge segments as in track 1001, but here the inner boundary from
		// (598, 928) comes first and the outer boundary from (707, 938) second. The even count
		// keeps every pair complete.
		Assets.roadsector1 = new float[][] 
				{ { 598,928 },{ 597,918 },{ 597,918 },
				{597,182 },{597,182 },{593,162 },
				{593,162 },{577,141 },{577,141 },
				{558,125 },{558,125 },{538,121 },
				{538,121 },{180,121 },{180,121 },
				{157,130 },{157,130 },{138,144 },
				{138,144 },{125,162 },{125,162 },
				{120,177 },{120,177 },{119,207 },
				{119,207 },{120,916 },{120,916 },
				{121,934 },{121,934 },{127,947 },
				{127,947 },{136,956 },{136,956 },
				{153,963 },{153,963 },{169,964 },
				{169,964 },{550,965 },{550,965 },
				{572,961 },{572,961 },{588,951 },
				{588,951 },{594,938 },{594,938 },
				{598 ,928 },{707,938 },{707,916 },
				{707,916 },{710,185 },{710,185 },
				{708,152 },{708,152 },{701,128 },
				{701,128 },{686,98 },{686,98 },
				{664,70 },{664,70 },{631,37 },
				{631,37 },{596,20 },{596,20 },
				{559,12 },{559,12 },{154,12 },
				{154,12 },{116,22 },{116,22 },
				{76,44 },{76,44 },{47,76 },
				{47,76 },{26,105 },{26,105 },
				{15,135 },{15,135 },{7,163 },
				{7,163 },{8,911 },{8,911 },
				{10,942 },{10,942 },{16,974 },
				{16,974 },{29,1008 },{29,1008 },
				{45,1031 },{45,1031 },{67,1052 },
				{67,1052 },{105,1066 },{105,1066 },
				{171,1073 },{171,1073 },{547,1074 },
				{547,1074 },{595,1069 },{595,1069 },
				{632,1059 },{632,1059 },{669,1031 },
				{669,1031 },{696,997 },{696,997 },
				{705,962 },{705,962 },{707,938 },  };

		game.setScreen(new MapdataGeneration(game));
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
