/*
 * Sets up track 1001 by writing its image, lap target times, start pose, checkpoints and road-edge
 * segments into static Assets fields within one update call, then switches to MapdataGeneration,
 * which reads those fields to build the map data. The fields must be filled before that switch,
 * since the next screen depends on them.
 */
package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

public class LoadTrack1001 extends Screen {

	public LoadTrack1001(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		/*
		 * LOAD TRACK-DATA
		 */

		Assets.Track = g.newPixmap("1001maps/Track1001.png", Graphics.PixmapFormat.RGB565);
		// Each target time grows with the lap count and is scaled by 1000: with 3 laps bronze is
		// (45 + 2) * 1000 = 47000, silver 29000 and gold 23000, so a lower multiplier gives a
		// tighter time.
		Assets.TracktimeBronze = (Assets.numberoflaps * 15 + 2) * 1000;
		Assets.TracktimeSilver = (Assets.numberoflaps * 9 + 2) * 1000;
		Assets.TracktimeGold = (Assets.numberoflaps * 7 + 2) * 1000;
		Assets.trackid = 1;
	
		// The start point lies on the road between the outer edge near x 34 and the inner edge
		// near x 146, just below the first checkpoint pair at y 586.
		Assets.startX=71;
		Assets.startY=596;
		
		Assets.carangle = (float) Math.PI;
		
		

		// Sixteen points in consecutive pairs, each pair spanning the road from just past its
		// outer edge to just past its inner edge at one place along the track.
		Assets.checkpoints = new float[][] { 
			{31,586}, {152,586}, {24,447}, {171,449},
			{50,206},{187,273},{496,218},{608,123},
			{548,271},{672,203},{518,824},{632,952},
			{473,890},{554,1001},{229,886},{145,987}, };

		// MapdataGeneration reads two entries at a time as the start and end of one straight edge
		// segment, so the count must stay even. Each end point is repeated as the next start to
		// chain the segments. The first run traces the outer boundary from (34, 739) back to
		// itself, and the second traces the inner boundary from (147, 766) back to itself.
		Assets.roadsector1 = new float[][] 
				{ { 34, 739 }, { 34, 334 }, { 34, 334 }, { 37, 299 }, { 37, 299 }, { 43, 263 }, { 43, 263 },
						{ 51, 233 }, { 51, 233 }, { 67, 201 }, { 67, 201 }, { 84, 170 }, { 84, 170 }, { 112, 137 },
						{ 112, 137 }, { 139, 108 }, { 139, 108 }, { 172, 84 }, { 172, 84 }, { 210, 63 }, { 210, 63 },
						{ 254, 47 }, { 254, 47 }, { 291, 38 }, { 291, 38 }, { 328, 36 }, { 328, 36 }, { 377, 35 },
						{ 377, 35 }, { 413, 37 }, { 413, 37 }, { 448, 42 }, { 448, 42 }, { 486, 54 }, { 486, 54 },
						{ 525, 71 }, { 525, 71 }, { 561, 95 }, { 561, 95 }, { 596, 125 }, { 596, 125 }, { 624, 155 },
						{ 624, 155 }, { 647, 188 }, { 647, 188 }, { 665, 227 }, { 665, 227 }, { 675, 262 }, { 675, 262 },
						{ 683, 300 }, { 683, 300 }, { 685, 324 }, { 685, 324 }, { 686, 735 }, { 686, 735 }, { 684, 763 },
						{ 684, 763 }, { 679, 805 }, { 679, 805 }, { 663, 858 }, { 663, 858 }, { 643, 896 }, { 643, 896 },
						{ 616, 934 }, { 616, 934 }, { 593, 958 }, { 593, 958 }, { 562, 986 }, { 562, 986 }, { 530, 1006 },
						{ 530, 1006 }, { 481, 1029 }, { 481, 1029 }, { 444, 1038 }, { 444, 1038 }, { 397, 1045 },
						{ 397, 1045 }, { 322, 1044 }, { 322, 1044 }, { 276, 1039 }, { 276, 1039 }, { 236, 1030 },
						{ 236, 1030 }, { 193, 1009 }, { 193, 1009 }, { 159, 987 }, { 159, 987 }, { 108, 939 },
						{ 108, 939 }, { 87, 913 }, { 87, 913 }, { 65, 876 }, { 65, 876 }, { 49, 839 }, { 49, 839 },
						{ 40, 803 }, { 40, 803 }, { 35, 770 }, { 35, 770 }, { 34, 739 }, { 147, 766 }, { 146, 753 },
						{ 146, 753 }, { 146, 332 }, { 146, 332 }, { 151, 302 }, { 151, 302 }, { 160, 274 }, { 160, 274 },
						{ 174, 243 }, { 174, 243 }, { 191, 221 }, { 191, 221 }, { 213, 196 }, { 213, 196 }, { 241, 176 },
						{ 241, 176 }, { 274, 159 }, { 274, 159 }, { 304, 151 }, { 304, 151 }, { 334, 147 }, { 334, 147 },
						{ 387, 146 }, { 387, 146 }, { 427, 152 }, { 427, 152 }, { 463, 167 }, { 463, 167 }, { 491, 184 },
						{ 491, 184 }, { 515, 204 }, { 515, 204 }, { 533, 225 }, { 533, 225 }, { 549, 250 }, { 549, 250 },
						{ 562, 279 }, { 562, 279 }, { 571, 309 }, { 571, 309 }, { 574, 342 }, { 574, 342 }, { 574, 742 },
						{ 574, 742 }, { 569, 777 }, { 569, 777 }, { 558, 809 }, { 558, 809 }, { 545, 835 }, { 545, 835 },
						{ 526, 864 }, { 526, 864 }, { 504, 886 }, { 504, 886 }, { 480, 903 }, { 480, 903 }, { 456, 917 },
						{ 456, 917 }, { 418, 929 }, { 418, 929 }, { 384, 934 }, { 384, 934 }, { 334, 933 }, { 334, 933 },
						{ 289, 925 }, { 289, 925 }, { 256, 914 }, { 256, 914 }, { 220, 889 }, { 220, 889 }, { 187, 856 },
						{ 187, 856 }, { 169, 827 }, { 169, 827 }, { 155, 796 }, { 155, 796 }, { 147, 766 }, };
		
		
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
