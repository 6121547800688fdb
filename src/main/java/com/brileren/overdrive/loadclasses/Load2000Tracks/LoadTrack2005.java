/*
 * Sets up one race track: it loads the track picture, writes its lap-time targets, start pose,
 * checkpoints and road outline into the shared static fields of Assets, then hands control to
 * MapdataGeneration. All the work happens inside update, and every value is assigned before the
 * screen switch, so the next screen finds this track's data already in Assets when it is built.
 * The remaining screen callbacks are empty, so this screen draws nothing and keeps no state of its
 * own.
 */
package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * A screen used only as a loading step: it owns no fields, and everything it produces lives in
 * Assets.
 */
public class LoadTrack2005 extends Screen{

	/**
	 * Passes the game to Screen, which supplies the game reference that update uses for graphics
	 * and for switching screens.
	 */
	public LoadTrack2005(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// The Graphics instance comes from the game each time, since this class keeps no reference
		// of its own.
		Graphics g = game.getGraphics();
		
		// RGB565 is a 16-bit format with no alpha channel. The result is stored in Assets.Track,
		// not in this screen, so it stays reachable after this screen is replaced.
		Assets.Track = g.newPixmap("2001maps/Track2005.png", Graphics.PixmapFormat.RGB565);//load the Pixmap
		
		// Each target grows linearly with Assets.numberoflaps, so that field must already be set.
		// Every target adds the same 2000. With 3 laps the values are 25000*3+2000 = 77000 for
		// bronze, 59000 for silver and 53000 for gold. With 0 laps all three collapse to 2000.
		Assets.TracktimeBronze = 25000*Assets.numberoflaps + 2000;
		Assets.TracktimeSilver = 19000*Assets.numberoflaps +  2000;
		Assets.TracktimeGold = 17000*Assets.numberoflaps +  2000;
			
		// A fixed number identifying this track, stored for code that reads Assets.trackid.
		Assets.trackid = 35;
		// Math.PI is a double, so it is cast to fit the float field; it is half a turn in radians.
		Assets.carangle = (float) (Math.PI);//set start angle
		// The start point (38, 825) lies between the first two checkpoints, which share y = 815
		// and run from x = 3 to x = 116.
		Assets.startX = 38; //Set Starting X coordinate
		Assets.startY = 825; //set starting y coordinate
		// Sixteen {x, y} points, kept in the order listed. The array is replaced wholesale, so no
		// points from a previously loaded track remain.
		Assets.checkpoints = new float[][] {new float[]{3,815},new float[]{116,815},new float[]{128,308},new float[]{3,221},
				 							new float[]{302,384},new float[]{411,300},new float[]{468,322},new float[]{548,202},
				 							new float[]{417,131},new float[]{388,3},new float[]{662,137},new float[]{760,32},
				 							new float[]{573,1038},new float[]{659,1150},new float[]{142,994},new float[]{38,1092}};
		// The outline is written as consecutive start/end point pairs, where each pair's end point
		// is repeated as the next pair's start, so the chain runs unbroken. It contains three
		// closed chains, each returning to its first point: one from (6,991) back to (6,991), one
		// from (117,972) back to (117,972), and one from (262,904) back to (262,904). Editing a
		// point means changing both of its copies, or the chain splits at that spot.
		Assets.roadsector1 = new float[][] {new float[]{6,991},new float[]{4,983},new float[]{4,983},
				new float[]{4,273},new float[]{4,273},new float[]{9,209},new float[]{9,209},new float[]{18,164},
				new float[]{18,164},new float[]{31,124},new float[]{31,124},new float[]{52,96},new float[]{52,96},new float[]{90,63},
				new float[]{90,63},new float[]{131,45},new float[]{131,45},new float[]{191,31},new float[]{191,31},
				new float[]{268,20},new float[]{268,20},new float[]{337,14},new float[]{337,14},new float[]{419,7},
				new float[]{419,7},new float[]{507,5},new float[]{507,5},new float[]{636,5},new float[]{636,5},new float[]{684,11},
				new float[]{684,11},new float[]{733,24},new float[]{733,24},new float[]{768,51},new float[]{768,51},
				new float[]{785,76},new float[]{785,76},new float[]{797,112},new float[]{797,112},new float[]{797,149},
				new float[]{797,149},new float[]{793,195},new float[]{793,195},new float[]{788,266},new float[]{788,266},
				new float[]{784,303},new float[]{784,303},new float[]{792,426},new float[]{792,426},new float[]{793,480},
				new float[]{793,480},new float[]{795,574},new float[]{795,574},new float[]{792,629},new float[]{792,629},
				new float[]{778,832},new float[]{778,832},new float[]{770,900},new float[]{770,900},new float[]{756,970},
				new float[]{756,970},new float[]{735,1027},new float[]{735,1027},new float[]{710,1073},new float[]{710,1073},
				new float[]{672,1121},new float[]{672,1121},new float[]{626,1156},new float[]{626,1156},new float[]{577,1180},
				new float[]{577,1180},new float[]{517,1192},new float[]{517,1192},new float[]{460,1196},new float[]{460,1196},
				new float[]{358,1192},new float[]{358,1192},new float[]{267,1181},new float[]{267,1181},new float[]{210,1169},
				new float[]{210,1169},new float[]{156,1157},new float[]{156,1157},new float[]{108,1132},new float[]{108,1132},
				new float[]{62,1101},new float[]{62,1101},new float[]{27,1058},new float[]{27,1058},new float[]{10,1016},
				new float[]{10,1016},new float[]{6,991},new float[]{117,972},new float[]{116,960},new float[]{116,960},
				new float[]{116,307},new float[]{116,307},new float[]{119,298},new float[]{119,298},new float[]{125,293},
				new float[]{125,293},new float[]{133,292},new float[]{133,292},new float[]{146,292},new float[]{146,292},
				new float[]{170,298},new float[]{170,298},new float[]{201,309},new float[]{201,309},new float[]{238,329},
				new float[]{238,329},new float[]{269,347},new float[]{269,347},new float[]{293,365},new float[]{293,365},
				new float[]{312,379},new float[]{312,379},new float[]{322,400},new float[]{322,400},new float[]{331,421},
				new float[]{331,421},new float[]{336,440},new float[]{336,440},new float[]{336,472},new float[]{336,472},
				new float[]{330,507},new float[]{330,507},new float[]{319,541},new float[]{319,541},new float[]{304,577},
				new float[]{304,577},new float[]{278,622},new float[]{278,622},new float[]{257,660},new float[]{257,660},
				new float[]{246,677},new float[]{246,677},new float[]{219,705},new float[]{219,705},new float[]{188,749},
				new float[]{188,749},new float[]{165,785},new float[]{165,785},new float[]{152,822},new float[]{152,822},
				new float[]{144,858},new float[]{144,858},new float[]{143,906},new float[]{143,906},new float[]{152,941},
				new float[]{152,941},new float[]{163,966},new float[]{163,966},new float[]{192,996},new float[]{192,996},
				new float[]{227,1017},new float[]{227,1017},new float[]{301,1041},new float[]{301,1041},new float[]{352,1046},
				new float[]{352,1046},new float[]{401,1045},new float[]{401,1045},new float[]{463,1037},new float[]{463,1037},
				new float[]{512,1022},new float[]{512,1022},new float[]{537,1008},new float[]{537,1008},new float[]{565,991},
				new float[]{565,991},new float[]{581,973},new float[]{581,973},new float[]{596,942},new float[]{596,942},
				new float[]{611,888},new float[]{611,888},new float[]{627,800},new float[]{627,800},new float[]{639,708},
				new float[]{639,708},new float[]{649,616},new float[]{649,616},new float[]{660,532},new float[]{660,532},
				new float[]{665,461},new float[]{665,461},new float[]{661,388},new float[]{661,388},new float[]{653,335},
				new float[]{653,335},new float[]{624,290},new float[]{624,290},new float[]{576,243},new float[]{576,243},
				new float[]{508,199},new float[]{508,199},new float[]{428,153},new float[]{428,153},new float[]{388,133},
				new float[]{388,133},new float[]{382,128},new float[]{382,128},new float[]{382,125},new float[]{382,125},
				new float[]{384,124},new float[]{384,124},new float[]{394,121},new float[]{394,121},new float[]{414,120},
				new float[]{414,120},new float[]{493,117},new float[]{493,117},new float[]{567,116},new float[]{567,116},
				new float[]{636,117},new float[]{636,117},new float[]{661,121},new float[]{661,121},new float[]{675,127},
				new float[]{675,127},new float[]{683,138},new float[]{683,138},new float[]{684,152},new float[]{684,152},
				new float[]{682,174},new float[]{682,174},new float[]{675,229},new float[]{675,229},new float[]{674,285},
				new float[]{674,285},new float[]{674,333},new float[]{674,333},new float[]{679,400},new float[]{679,400},
				new float[]{683,475},new float[]{683,475},new float[]{683,559},new float[]{683,559},new float[]{681,651},
				new float[]{681,651},new float[]{675,731},new float[]{675,731},new float[]{671,775},new float[]{671,775},
				new float[]{663,853},new float[]{663,853},new float[]{650,923},new float[]{650,923},new float[]{632,976},
				new float[]{632,976},new float[]{608,1022},new float[]{608,1022},new float[]{572,1055},new float[]{572,1055},
				new float[]{538,1072},new float[]{538,1072},new float[]{499,1082},new float[]{499,1082},new float[]{467,1084},
				new float[]{467,1084},new float[]{389,1083},new float[]{389,1083},new float[]{309,1074},new float[]{309,1074},
				new float[]{243,1062},new float[]{243,1062},new float[]{186,1044},new float[]{186,1044},new float[]{151,1023},
				new float[]{151,1023},new float[]{126,996},new float[]{126,996},new float[]{117,972},new float[]{262,904},
				new float[]{260,898},new float[]{260,898},new float[]{255,886},new float[]{255,886},new float[]{258,867},
				new float[]{258,867},new float[]{268,839},new float[]{268,839},new float[]{283,810},new float[]{283,810},
				new float[]{305,781},new float[]{305,781},new float[]{326,756},new float[]{326,756},new float[]{353,727},
				new float[]{353,727},new float[]{382,697},new float[]{382,697},new float[]{416,664},new float[]{416,664},
				new float[]{442,634},new float[]{442,634},new float[]{470,590},new float[]{470,590},new float[]{487,535},
				new float[]{487,535},new float[]{493,491},new float[]{493,491},new float[]{492,447},new float[]{492,447},
				new float[]{481,410},new float[]{481,410},new float[]{468,384},new float[]{468,384},new float[]{439,346},
				new float[]{439,346},new float[]{413,319},new float[]{413,319},new float[]{398,303},new float[]{398,303},
				new float[]{389,286},new float[]{389,286},new float[]{382,271},new float[]{382,271},new float[]{381,265},
				new float[]{381,265},new float[]{381,260},new float[]{381,260},new float[]{384,258},new float[]{384,258},
				new float[]{392,261},new float[]{392,261},new float[]{408,271},new float[]{408,271},new float[]{438,287},
				new float[]{438,287},new float[]{469,307},new float[]{469,307},new float[]{511,336},new float[]{511,336},
				new float[]{533,359},new float[]{533,359},new float[]{545,378},new float[]{545,378},new float[]{549,404},
				new float[]{549,404},new float[]{551,468},new float[]{551,468},new float[]{548,512},new float[]{548,512},
				new float[]{540,568},new float[]{540,568},new float[]{528,619},new float[]{528,619},new float[]{508,682},
				new float[]{508,682},new float[]{486,735},new float[]{486,735},new float[]{462,781},new float[]{462,781},
				new float[]{436,824},new float[]{436,824},new float[]{405,861},new float[]{405,861},new float[]{379,886},
				new float[]{379,886},new float[]{345,909},new float[]{345,909},new float[]{321,917},new float[]{321,917},
				new float[]{292,917},new float[]{292,917},new float[]{273,910},new float[]{273,910},new float[]{262,904}};

		
		// This comes last so every Assets value above is already in place when MapdataGeneration
		// is constructed. After this call the game moves on from this screen.
		game.setScreen(new MapdataGeneration(game));//move to Mapdatageneration 
	}

	/**
	 * Nothing is drawn, because update hands over to the next screen in the same call that does
	 * the loading.
	 */
	@Override
	public void present(float deltaTime) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Nothing is released here; the loaded pixmap is referenced from Assets.Track, not from this
	 * screen.
	 */
	@Override
	public void dispose() {

	}

}
