/*
 * Sets up track 1009 by writing its image, medal times, start position and geometry into static
 * fields of Assets, then hands control to MapdataGeneration, which reads them from there. The
 * constructor only passes the game to Screen, and all the work runs in update on the first frame
 * this screen gets. Assets.numberoflaps must already be set, since the medal times depend on it.
 * Besides the checkpoints, the road sectors hold three closed outlines: one from (344,963) back to
 * itself, one from (347,1074) back to itself, and a small one from (307,182) back to itself.
 */
package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 *Loads track 1009 basically holds all Asset data for the track
 */
public class LoadTrack1009 extends Screen {


    /**
     * Does no loading here; every asset assignment waits until the framework first calls update,
     * so building this screen costs nothing until it is made current.
     */
    public LoadTrack1009(Game game) {
        super(game);

    }

    /**
     * Runs as a one-shot loader rather than a per-frame step: it fills all track fields in Assets
     * and then replaces itself with MapdataGeneration, so later frames go to the new screen. The
     * order matters, because MapdataGeneration is built only after Track, the times, the start
     * pose, checkpoints and roadsector1 are all assigned. It does not use deltaTime.
     */
    @Override
    public void update(float deltaTime) {
        // Takes the Graphics object from the game, which creates the track pixmap. RGB565 stores
        // each pixel in 16 bits with no alpha channel.
        Graphics g = game.getGraphics();

        //Load track and determine lap times  depending on number of laps selected
        Assets.Track = g.newPixmap("1001maps/Track1009.png", Graphics.PixmapFormat.RGB565);
        // Each medal time is a per-lap amount times the lap count plus a fixed 2000. With
        // Assets.numberoflaps at 3, bronze is 3 * 23000 + 2000 = 71000.
        Assets.TracktimeBronze = Assets.numberoflaps * 23000 + 2000;
        // Silver uses 17000 per lap, so with 3 laps it is 3 * 17000 + 2000 = 53000, between gold
        // and bronze.
        Assets.TracktimeSilver = Assets.numberoflaps * 17000 + 2000;
        // Gold uses the smallest per-lap amount, 15000, so for any positive lap count it is the
        // lowest of the three (3 laps give 47000). With zero laps all three medals come out equal
        // at 2000.
        Assets.TracktimeGold = Assets.numberoflaps * 15000 + 2000;
        // Stores 9 as the track id, and any code that reads Assets.trackid sees that value for
        // this track.
        Assets.trackid = 9;
        // The start X of 280 lies just before the first checkpoint pair at x 290, so a car placed
        // here reaches that pair as soon as it moves toward larger x.
        Assets.startX = 280;
        // The start Y of 998 falls between 963 and 1074, the y values of the first two checkpoint
        // rows and of the inner and outer outline start points (344,963) and (347,1074). This
        // places the car inside the road band at the start line.
        Assets.startY = 998;
        // Sets the starting heading to minus a quarter turn, in radians. Which way on screen this
        // points depends on how the code that reads carangle maps angles.
        Assets.carangle = (float) (-Math.PI/2);

        //array to hold Checkpoint data with pairs of X and Y values specifying a single checkpoint
        Assets.checkpoints = new float[][]{{290f, 963f},
                {290f, 1074f},
                {440f, 886f},
                {528f, 1011f},
                {437f, 538f},
                {532f, 647f},
                {451f, 308f},
                {538f, 420f},
                {293f, 262f},
                {419f, 280f},
                {277f, 251f},
                {152f, 237f},
                {15f, 91f},
                {130f, 153f},
                {127f, 939f},
                {32f, 1038f},
        };
        //array to hold start and end points of road sectors.
        Assets.roadsector1 = new float[][]{{344, 963},
                {374, 959},
                {374, 959},
                {392, 955},
                {392, 955},
                {418, 939},
                {418, 939},
                {450, 911},
                {450, 911},
                {477, 886},
                {477, 886},
                {518, 853},
                {518, 853},
                {535, 832},
                {535, 832},
                {563, 792},
                {563, 792},
                {584, 744},
                {584, 744},
                {595, 692},
                {595, 692},
                {603, 634},
                {603, 634},
                {602, 577},
                {602, 577},
                {601, 568},
                {601, 568},
                {598, 565},
                {598, 565},
                {592, 564},
                {592, 564},
                {570, 582},
                {570, 582},
                {529, 623},
                {529, 623},
                {477, 678},
                {477, 678},
                {426, 736},
                {426, 736},
                {389, 773},
                {389, 773},
                {353, 798},
                {353, 798},
                {325, 814},
                {325, 814},
                {287, 823},
                {287, 823},
                {240, 825},
                {240, 825},
                {203, 813},
                {203, 813},
                {166, 788},
                {166, 788},
                {145, 757},
                {145, 757},
                {134, 718},
                {134, 718},
                {134, 672},
                {134, 672},
                {145, 638},
                {145, 638},
                {161, 611},
                {161, 611},
                {199, 560},
                {199, 560},
                {280, 486},
                {280, 486},
                {315, 453},
                {315, 453},
                {383, 394},
                {383, 394},
                {455, 329},
                {455, 329},
                {508, 272},
                {508, 272},
                {543, 221},
                {543, 221},
                {563, 176},
                {563, 176},
                {569, 155},
                {569, 155},
                {559, 135},
                {559, 135},
                {537, 122},
                {537, 122},
                {499, 117},
                {499, 117},
                {470, 117},
                {470, 117},
                {447, 124},
                {447, 124},
                {431, 136},
                {431, 136},
                {420, 157},
                {420, 157},
                {417, 182},
                {417, 182},
                {415, 209},
                {415, 209},
                {414, 242},
                {414, 242},
                {414, 265},
                {414, 265},
                {406, 305},
                {406, 305},
                {393, 340},
                {393, 340},
                {375, 380},
                {375, 380},
                {355, 407},
                {355, 407},
                {331, 430},
                {331, 430},
                {300, 443},
                {300, 443},
                {264, 445},
                {264, 445},
                {228, 431},
                {228, 431},
                {195, 394},
                {195, 394},
                {170, 347},
                {170, 347},
                {158, 295},
                {158, 295},
                {156, 251},
                {156, 251},
                {167, 206},
                {167, 206},
                {178, 177},
                {178, 177},
                {191, 150},
                {191, 150},
                {200, 132},
                {200, 132},
                {197, 122},
                {197, 122},
                {188, 116},
                {188, 116},
                {169, 117},
                {169, 117},
                {152, 120},
                {152, 120},
                {138, 128},
                {138, 128},
                {127, 141},
                {127, 141},
                {122, 155},
                {122, 155},
                {117, 174},
                {117, 174},
                {115, 186},
                {115, 186},
                {116, 912},
                {116, 912},
                {120, 940},
                {120, 940},
                {128, 954},
                {128, 954},
                {141, 960},
                {141, 960},
                {169, 964},
                {169, 964},
                {344, 963},
                {347, 1074},
                {386, 1073},
                {386, 1073},
                {416, 1068},
                {416, 1068},
                {450, 1058},
                {450, 1058},
                {481, 1039},
                {481, 1039},
                {528, 992},
                {528, 992},
                {575, 953},
                {575, 953},
                {610, 919},
                {610, 919},
                {638, 887},
                {638, 887},
                {661, 849},
                {661, 849},
                {679, 817},
                {679, 817},
                {696, 767},
                {696, 767},
                {707, 715},
                {707, 715},
                {713, 662},
                {713, 662},
                {714, 572},
                {714, 572},
                {711, 528},
                {711, 528},
                {695, 487},
                {695, 487},
                {678, 461},
                {678, 461},
                {658, 446},
                {658, 446},
                {628, 435},
                {628, 435},
                {582, 439},
                {582, 439},
                {545, 457},
                {545, 457},
                {508, 485},
                {508, 485},
                {483, 508},
                {483, 508},
                {429, 563},
                {429, 563},
                {384, 612},
                {384, 612},
                {348, 651},
                {348, 651},
                {327, 671},
                {327, 671},
                {305, 691},
                {305, 691},
                {283, 705},
                {283, 705},
                {264, 710},
                {264, 710},
                {255, 705},
                {255, 705},
                {250, 698},
                {250, 698},
                {250, 685},
                {250, 685},
                {262, 662},
                {262, 662},
                {289, 632},
                {289, 632},
                {335, 587},
                {335, 587},
                {411, 521},
                {411, 521},
                {457, 481},
                {457, 481},
                {508, 437},
                {508, 437},
                {563, 385},
                {563, 385},
                {585, 360},
                {585, 360},
                {616, 322},
                {616, 322},
                {643, 281},
                {643, 281},
                {663, 238},
                {663, 238},
                {675, 203},
                {675, 203},
                {681, 174},
                {681, 174},
                {681, 135},
                {681, 135},
                {674, 100},
                {674, 100},
                {656, 67},
                {656, 67},
                {620, 35},
                {620, 35},
                {582, 17},
                {582, 17},
                {539, 9},
                {539, 9},
                {501, 6},
                {501, 6},
                {456, 6},
                {456, 6},
                {419, 13},
                {419, 13},
                {388, 25},
                {388, 25},
                {358, 47},
                {358, 47},
                {334, 74},
                {334, 74},
                {324, 95},
                {324, 95},
                {320, 106},
                {320, 106},
                {315, 104},
                {315, 104},
                {311, 80},
                {311, 80},
                {298, 54},
                {298, 54},
                {275, 31},
                {275, 31},
                {246, 13},
                {246, 13},
                {215, 7},
                {215, 7},
                {149, 6},
                {149, 6},
                {115, 12},
                {115, 12},
                {88, 21},
                {88, 21},
                {65, 36},
                {65, 36},
                {38, 64},
                {38, 64},
                {20, 96},
                {20, 96},
                {9, 128},
                {9, 128},
                {4, 166},
                {4, 166},
                {5, 919},
                {5, 919},
                {9, 963},
                {9, 963},
                {19, 1000},
                {19, 1000},
                {43, 1035},
                {43, 1035},
                {73, 1059},
                {73, 1059},
                {106, 1071},
                {106, 1071},
                {145, 1075},
                {145, 1075},
                {347, 1074},
                {307, 182},
                {301, 181},
                {301, 181},
                {293, 197},
                {293, 197},
                {277, 234},
                {277, 234},
                {270, 265},
                {270, 265},
                {272, 287},
                {272, 287},
                {276, 303},
                {276, 303},
                {280, 308},
                {280, 308},
                {283, 306},
                {283, 306},
                {290, 296},
                {290, 296},
                {302, 259},
                {302, 259},
                {303, 217},
                {303, 217},
                {305, 191},
                {305, 191},
                {307, 182},
        };
        // switch to the MapdataGeneration screen
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Draws nothing, because this screen exists only to fill Assets and switch away within a
     * single update call.
     */
    @Override
    public void present(float deltaTime) {
    }

    /**
     * Left empty because the screen keeps no state of its own to save.
     */
    @Override
    public void pause() {

    }

    /**
     * Left empty because nothing here has to be rebuilt on resume, and the loaded data lives in
     * Assets, not in this screen.
     */
    @Override
    public void resume() {

    }

    /**
     * Releases nothing, because the track pixmap is owned through Assets.Track and stays in use by
     * the screens that follow.
     */
    @Override
    public void dispose() {

    }
}
