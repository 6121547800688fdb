/*
 * Sets up one racing track by writing its image, target lap times, id, start pose, checkpoint
 * coordinates and road outline into shared static fields on Assets. The work happens inside the
 * first update call, which finishes by handing control to a MapdataGeneration screen. Because that
 * hand-off comes last, the next screen starts only after every Assets field for this track has
 * been set. The track image and the two coordinate tables go together: the coordinates are pixel
 * positions on the loaded image, and swapping one without the others would misalign them.
 */
package com.brileren.overdrive.loadclasses.Load3000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * A loading screen that only fills in track data and then moves on, so it keeps no fields of its
 * own and leaves its lifecycle methods empty.
 */
public class LoadTrack3004 extends Screen {
    /**
     * Passes the game to Screen, which this class relies on for the game reference used later in
     * update.
     */
    public LoadTrack3004(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        // The graphics object is fetched here because it is needed to create the track pixmap;
        // nothing else in this method draws.
        Graphics g = game.getGraphics();

        // Loads the track image in RGB565, a 16-bit format with no alpha channel, which suits an
        // opaque background. The file name must match the coordinate tables below, since those
        // points are positions on this image.
        Assets.Track = g.newPixmap("3001maps/Track3004.png", Graphics.PixmapFormat.RGB565);

        // The three thresholds scale with Assets.numberoflaps, so that field must already be set
        // before this screen runs. Each adds 2000 to a per-lap figure; with 3 laps, bronze is
        // 3*25000+2000 = 77000, silver is 65000 and gold is 62000. Gold is always the smallest of
        // the three and bronze the largest.
        Assets.TracktimeBronze=Assets.numberoflaps * 25000+2000;
        Assets.TracktimeSilver=Assets.numberoflaps * 21000+2000;
        Assets.TracktimeGold=Assets.numberoflaps * 20000+2000;

        // Stores the numeric id for this track alongside its data; other code can read it back
        // from Assets.
        Assets.trackid=64;

        // Sets the starting heading to pi radians, cast to float because carangle is a float
        // field.
        Assets.carangle=(float) Math.PI;
        // The start point (693, 777) lies between the x values 654 and 777 of the first two
        // checkpoint rows and 10 units below their shared y of 767.
        Assets.startX=693;
        Assets.startY=777;

        // Sixteen x,y rows, written in four blocks of four. Within the first block, rows one and
        // two share y = 767 and rows three and four share y = 549, so those rows pair into
        // horizontal lines. The start position above sits just past the first of those lines.
        // Replacing the array changes the reference the next screen reads.
        Assets.checkpoints = new float[][]{
                {654,767},
                {777,767},
                {781,549},
                {648,549},

                {801,573},
                {909,479},
                {805,940},
                {947,973},

                {325,1460},
                {392,1325},
                {21,962},
                {146,946},

                {117,101},
                {211,244},
                {563,202},
                {639,321}
        };
        // Each row is an x,y point, and rows come in pairs that are the two ends of one straight
        // segment. Each pair begins where the previous one ended, so the segments chain into a
        // path. The first chain starts at (664,475), runs around the outer edge of the map and
        // through an inner bend, and then returns to (664,475) to close. A second closed chain
        // starts at (776,511) and ends back at the same point. The second chain does not begin
        // where the first ended, which is how the gap between the two chains shows in the data.
        // The row count must stay even for the pairing to hold, and every new row in a chain needs
        // its matching neighbour.
        Assets.roadsector1 = new float[][]{ //Track 3004
                {664,475},
                {666,448},

                {666,448},
                {673,421},

                {673,421},
                {686,402},

                {686,402},
                {719,375},

                {719,375},
                {731,367},

                {731,367},
                {770,366},

                {770,366},
                {795,371},

                {795,371},
                {830,392},

                {830,392},
                {867,430},

                {867,430},
                {894,467},

                {894,467},
                {919,521},

                {919,521},
                {938,578},

                {938,578},
                {949,630},

                {949,630},
                {954,668},

                {954,668},
                {954,782},

                {954,782},
                {948,867},

                {948,867},
                {937,962},

                {937,962},
                {927,1043},

                {927,1043},
                {900,1180},

                {900,1180},
                {880,1261},

                {880,1261},
                {857,1338},

                {857,1338},
                {832,1395},

                {832,1395},
                {808,1436},

                {808,1436},
                {783,1468},

                {783,1468},
                {765,1482},

                {765,1482},
                {736,1494},

                {736,1494},
                {632,1497},

                {632,1497},
                {558,1498},

                {558,1498},
                {486,1490},

                {486,1490},
                {389,1466},

                {389,1466},
                {326,1442},

                {326,1442},
                {286,1419},

                {286,1419},
                {229,1381},

                {229,1381},
                {180,1342},

                {180,1342},
                {142,1296},

                {142,1296},
                {114,1251},

                {114,1251},
                {77,1168},

                {77,1168},
                {48,1074},

                {48,1074},
                {29,971},

                {29,971},
                {15,851},

                {15,851},
                {7,716},

                {7,716},
                {3,551},

                {3,551},
                {3,368},

                {3,368},
                {6,327},

                {6,327},
                {9,302},

                {9,302},
                {25,256},

                {25,256},
                {54,206},

                {54,206},
                {97,161},

                {97,161},
                {151,121},

                {151,121},
                {202,94},

                {202,94},
                {247,74},

                {247,74},
                {329,47},

                {329,47},
                {414,29},

                {414,29},
                {492,18},

                {492,18},
                {592,10},

                {592,10},
                {663,7},

                {663,7},
                {759,5},

                {759,5},
                {825,10},

                {825,10},
                {865,18},

                {865,18},
                {898,32},

                {898,32},
                {934,62},

                {934,62},
                {946,84},

                {946,84},
                {954,108},

                {954,108},
                {951,146},

                {951,146},
                {945,170},

                {945,170},
                {929,197},

                {929,197},
                {905,218},

                {905,218},
                {873,237},

                {873,237},
                {827,249},

                {827,249},
                {670,297},

                {670,297},
                {637,314},

                {637,314},
                {600,345},

                {600,345},
                {566,383},

                {566,383},
                {538,424},

                {538,424},
                {504,486},

                {504,486},
                {476,556},

                {476,556},
                {455,624},

                {455,624},
                {449,655},

                {449,655},
                {443,716},

                {443,716},
                {442,765},

                {442,765},
                {450,813},

                {450,813},
                {465,857},

                {465,857},
                {485,893},

                {485,893},
                {511,929},

                {511,929},
                {551,958},

                {551,958},
                {584,985},

                {584,985},
                {609,1012},

                {609,1012},
                {620,1037},

                {620,1037},
                {622,1076},

                {622,1076},
                {617,1106},

                {617,1106},
                {608,1138},

                {608,1138},
                {593,1170},

                {593,1170},
                {581,1191},


                {581,1191},
                {584,1196},

                {584,1196},
                {606,1188},

                {606,1188},
                {636,1167},

                {636,1167},
                {652,1139},

                {652,1139},
                {662,1098},

                {662,1098},
                {664,1083},

                {664,1083},
                {664,475},

                {776,511},
                {778,506},

                {778,506},
                {780,503},

                {780,503},
                {786,511},

                {786,511},
                {800,532},

                {800,532},
                {822,585},

                {822,585},
                {840,654},

                {840,654},
                {843,688},

                {843,688},
                {843,785},

                {843,785},
                {836,866},

                {836,866},
                {822,979},

                {822,979},
                {809,1063},

                {809,1063},
                {786,1184},

                {786,1184},
                {754,1290},

                {754,1290},
                {730,1349},

                {730,1349},
                {711,1377},

                {711,1377},
                {697,1386},

                {697,1386},
                {645,1387},

                {645,1387},
                {559,1387},

                {559,1387},
                {508,1382},

                {508,1382},
                {450,1369},

                {450,1369},
                {393,1347},

                {393,1347},
                {336,1319},

                {336,1319},
                {278,1279},

                {278,1279},
                {244,1244},

                {244,1244},
                {209,1187},

                {209,1187},
                {177,1113},

                {177,1113},
                {148,1001},

                {148,1001},
                {133,903},

                {133,903},
                {121,771},

                {121,771},
                {116,650},

                {116,650},
                {114,362},

                {114,362},
                {118,338},

                {118,338},
                {126,306},

                {126,306},
                {140,282},

                {140,282},
                {157,257},

                {157,257},
                {194,227},

                {194,227},
                {234,203},

                {234,203},
                {300,174},

                {300,174},
                {363,156},

                {363,156},
                {432,139},

                {432,139},
                {496,129},

                {496,129},
                {568,120},

                {568,120},
                {653,116},

                {653,116},
                {767,116},

                {767,116},
                {801,118},

                {801,118},
                {818,121},

                {818,121},
                {826,125},

                {826,125},
                {826,128},

                {826,128},
                {825,133},

                {825,133},
                {786,146},

                {786,146},
                {639,188},

                {639,188},
                {590,209},

                {590,209},
                {548,239},

                {548,239},
                {504,282},

                {504,282},
                {453,347},

                {453,347},
                {398,444},

                {398,444},
                {379,492},

                {379,492},
                {350,582},

                {350,582},
                {335,653},

                {335,653},
                {332,699},

                {332,699},
                {331,766},

                {331,766},
                {336,821},

                {336,821},
                {351,875},

                {351,875},
                {377,936},

                {377,936},
                {426,1003},

                {426,1003},
                {459,1033},

                {459,1033},
                {486,1054},

                {486,1054},
                {499,1063},

                {499,1063},
                {506,1069},

                {506,1069},
                {508,1079},

                {508,1079},
                {498,1105},

                {498,1105},
                {481,1138},

                {481,1138},
                {461,1176},

                {461,1176},
                {449,1211},

                {449,1211},
                {451,1251},

                {451,1251},
                {456,1272},

                {456,1272},
                {479,1295},

                {479,1295},
                {514,1314},

                {514,1314},
                {555,1314},

                {555,1314},
                {594,1311},

                {594,1311},
                {635,1299},

                {635,1299},
                {673,1280},

                {673,1280},
                {706,1256},

                {706,1256},
                {736,1219},

                {736,1219},
                {754,1182},

                {754,1182},
                {768,1147},

                {768,1147},
                {776,1076},

                {776,1076},
                {776,511},

        };
        // Switching screens last, after every Assets field above has been written, is what lets
        // MapdataGeneration work from this track's complete data. The switch happens during the
        // first update, so the loading work runs once per screen instance.
        game.setScreen(new MapdataGeneration(game));

    }

    /**
     * Nothing is drawn while this screen is active, because update replaces it before any drawing
     * matters.
     */
    @Override
    public void present(float deltaTime) {
    }

    /**
     * No state is held here, so there is nothing to save when the game pauses.
     */
    @Override
    public void pause() {
    }

    /**
     * Nothing needs to be restored on resume, since all track data was written straight to Assets.
     */
    @Override
    public void resume() {
    }

    /**
     * This screen does not own the pixmap it creates; the pixmap is stored in Assets.Track, so it
     * must not be released here.
     */
    @Override
    public void dispose() {
    }
}
