/*
 * Loads one racing track by filling shared static fields in Assets: the background pixmap, three
 * medal time limits scaled by lap count, a track id, the car's start position and heading, a
 * checkpoint list and a road border outline. All of this happens in one update call, which then
 * hands control to a MapdataGeneration screen. Nothing is drawn here, and present, pause, resume
 * and dispose are empty. Assets.numberoflaps must already be set when update runs, because the
 * medal times are computed from it at that moment.
 */
package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * A loading screen with no state of its own: everything it produces is stored in Assets, where
 * later screens read it.
 */
public class LoadTrack1006 extends Screen {
    /**
     * Only passes the Game to the Screen base class; no asset is loaded until update runs.
     */
    public LoadTrack1006(Game game) {
        super(game);

    }

    /**
     * Does the whole load in one pass and ends by replacing this screen, so the loading code is
     * expected to run once per visit to this screen; deltaTime is ignored.
     */
    @Override
    public void update(float deltaTime) {
        // The Graphics object is needed only to create the track pixmap; every other value written
        // below is a literal or derived from Assets.numberoflaps.
        Graphics g = game.getGraphics();

        //base track values
        //load image path
        Assets.Track = g.newPixmap("1001maps/Track1006.png", Graphics.PixmapFormat.RGB565);

        // tracktimes depending on numberoflaps
        Assets.TracktimeBronze = Assets.numberoflaps * 22000 + 2000;
        // Each medal limit is a per-lap allowance times the lap count plus a fixed 2000; for 3
        // laps bronze is 3*22000+2000 = 68000, silver 3*16000+2000 = 50000 and gold 3*14000+2000 =
        // 44000. The allowance shrinks from bronze to gold, so for any positive lap count gold <
        // silver < bronze. With 0 laps all three collapse to 2000.
        Assets.TracktimeSilver = Assets.numberoflaps * 16000 + 2000;
        // Gold has the smallest per-lap allowance of the three, so it is the strictest limit.
        Assets.TracktimeGold = Assets.numberoflaps * 14000 + 2000;
        // track id, start position and angle
        Assets.trackid = 6;
        // The start point lies in the gap between the two border rings: x 457 falls between the
        // first ring's edge near x 424 and the second ring's edge near x 535.
        Assets.startX = 457;
        // y 522 sits just past the first two checkpoint points, which share y 512 and span x 424
        // to 539 across that same gap.
        Assets.startY = 522;
        // -PI radians is a half turn from angle zero; together with the start point, this sets the
        // direction the car faces at the start.
        Assets.carangle = (float) -Math.PI;
        // add checkpoints
        Assets.checkpoints = new float[][]{
                {424, 512},
                {539, 512},
                {413, 341},
                {541, 335},
                {355, 342},
                {252, 247},
                {205, 310},
                {304, 415},
                {148, 318},
                {29, 410},
                {136, 186},
                {35, 86},
                {179, 159},
                {119, 50},
                {494, 140},
                {542, 23},};
        // Define the road border vertices as pairs of line segment end points
        //this data is used to create the mapdata.png
        Assets.roadsector1 = new float[][]{
                {424, 313},
                {419, 295},
                {419, 295},
                {413, 286},
                {413, 286},
                {406, 281},
                {406, 281},
                {400, 280},
                {400, 280},
                {385, 291},
                {385, 291},
                {362, 310},
                {362, 310},
                {341, 341},
                {341, 341},
                {306, 392},
                {306, 392},
                {279, 426},
                {279, 426},
                {246, 461},
                {246, 461},
                {203, 487},
                {203, 487},
                {167, 493},
                {167, 493},
                {127, 490},
                {127, 490},
                {95, 473},
                {95, 473},
                {68, 447},
                {68, 447},
                {48, 421},
                {48, 421},
                {39, 403},
                {39, 403},
                {24, 369},
                {24, 369},
                {12, 327},
                {12, 327},
                {6, 276},
                {6, 276},
                {4, 184},
                {4, 184},
                {6, 161},
                {6, 161},
                {12, 137},
                {12, 137},
                {28, 110},
                {28, 110},
                {56, 85},
                {56, 85},
                {87, 64},
                {87, 64},
                {116, 51},
                {116, 51},
                {157, 34},
                {157, 34},
                {206, 21},
                {206, 21},
                {254, 12},
                {254, 12},
                {332, 5},
                {332, 5},
                {413, 2},
                {413, 2},
                {473, 6},
                {473, 6},
                {512, 14},
                {512, 14},
                {558, 34},
                {558, 34},
                {597, 57},
                {597, 57},
                {626, 84},
                {626, 84},
                {655, 118},
                {655, 118},
                {679, 159},
                {679, 159},
                {694, 197},
                {694, 197},
                {704, 236},
                {704, 236},
                {711, 281},
                {711, 281},
                {715, 354},
                {715, 354},
                {715, 882},
                {715, 882},
                {713, 910},
                {713, 910},
                {706, 933},
                {706, 933},
                {691, 958},
                {691, 958},
                {670, 978},
                {670, 978},
                {641, 999},
                {641, 999},
                {597, 1020},
                {597, 1020},
                {552, 1036},
                {552, 1036},
                {479, 1055},
                {479, 1055},
                {409, 1067},
                {409, 1067},
                {340, 1074},
                {340, 1074},
                {220, 1072},
                {220, 1072},
                {159, 1067},
                {159, 1067},
                {118, 1056},
                {118, 1056},
                {83, 1037},
                {83, 1037},
                {54, 1012},
                {54, 1012},
                {28, 972},
                {28, 972},
                {15, 938},
                {15, 938},
                {7, 900},
                {7, 900},
                {3, 863},
                {3, 863},
                {3, 668},
                {3, 668},
                {7, 640},
                {7, 640},
                {17, 614},
                {17, 614},
                {33, 593},
                {33, 593},
                {56, 576},
                {56, 576},
                {86, 564},
                {86, 564},
                {128, 560},
                {128, 560},
                {170, 564},
                {170, 564},
                {206, 573},
                {206, 573},
                {243, 592},
                {243, 592},
                {271, 614},
                {271, 614},
                {312, 652},
                {312, 652},
                {336, 674},
                {336, 674},
                {370, 704},
                {370, 704},
                {388, 716},
                {388, 716},
                {396, 720},
                {396, 720},
                {402, 719},
                {402, 719},
                {409, 715},
                {409, 715},
                {419, 703},
                {419, 703},
                {422, 688},
                {422, 688},
                {423, 669},
                {423, 669},
                {424, 313},

                {535, 658},
                {536, 306},
                {536, 306},
                {533, 270},
                {533, 270},
                {529, 248},
                {529, 248},
                {517, 222},
                {517, 222},
                {506, 207},
                {506, 207},
                {481, 182},
                {481, 182},
                {457, 170},
                {457, 170},
                {433, 164},
                {433, 164},
                {395, 165},
                {395, 165},
                {369, 170},
                {369, 170},
                {341, 182},
                {341, 182},
                {316, 200},
                {316, 200},
                {287, 225},
                {287, 225},
                {254, 263},
                {254, 263},
                {225, 309},
                {225, 309},
                {195, 349},
                {195, 349},
                {176, 368},
                {176, 368},
                {169, 372},
                {169, 372},
                {161, 372},
                {161, 372},
                {152, 366},
                {152, 366},
                {141, 348},
                {141, 348},
                {129, 320},
                {129, 320},
                {120, 283},
                {120, 283},
                {116, 242},
                {116, 242},
                {115, 201},
                {115, 201},
                {120, 188},
                {120, 188},
                {127, 176},
                {127, 176},
                {137, 168},
                {137, 168},
                {153, 158},
                {153, 158},
                {181, 148},
                {181, 148},
                {237, 132},
                {237, 132},
                {306, 120},
                {306, 120},
                {355, 116},
                {355, 116},
                {419, 115},
                {419, 115},
                {447, 118},
                {447, 118},
                {473, 122},
                {473, 122},
                {502, 132},
                {502, 132},
                {535, 154},
                {535, 154},
                {559, 179},
                {559, 179},
                {572, 200},
                {572, 200},
                {584, 228},
                {584, 228},
                {594, 263},
                {594, 263},
                {598, 290},
                {598, 290},
                {602, 327},
                {602, 327},
                {603, 342},
                {603, 342},
                {603, 865},
                {603, 865},
                {598, 882},
                {598, 882},
                {585, 899},
                {585, 899},
                {554, 916},
                {554, 916},
                {507, 932},
                {507, 932},
                {436, 949},
                {436, 949},
                {372, 960},
                {372, 960},
                {316, 964},
                {316, 964},
                {268, 964},
                {268, 964},
                {214, 962},
                {214, 962},
                {169, 953},
                {169, 953},
                {144, 936},
                {144, 936},
                {125, 910},
                {125, 910},
                {118, 874},
                {118, 874},
                {116, 857},
                {116, 857},
                {116, 697},
                {116, 697},
                {119, 687},
                {119, 687},
                {126, 680},
                {126, 680},
                {132, 676},
                {132, 676},
                {140, 673},
                {140, 673},
                {150, 676},
                {150, 676},
                {169, 682},
                {169, 682},
                {194, 696},
                {194, 696},
                {216, 716},
                {216, 716},
                {243, 742},
                {243, 742},
                {301, 795},
                {301, 795},
                {337, 819},
                {337, 819},
                {375, 835},
                {375, 835},
                {393, 837},
                {393, 837},
                {416, 837},
                {416, 837},
                {441, 832},
                {441, 832},
                {465, 822},
                {465, 822},
                {489, 809},
                {489, 809},
                {507, 790},
                {507, 790},
                {521, 766},
                {521, 766},
                {530, 738},
                {530, 738},
                {535, 690},
                {535, 690},
                {535, 658},};
        // Called last so the track image, times, start data, checkpoints and road borders are all
        // stored in Assets before the next screen is created. The road data is the input for
        // building mapdata.png. Once the screen is switched, this loader does no further work.
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Nothing is drawn because update leaves this screen in the same call that loads the data.
     */
    @Override
    public void present(float deltaTime) {

    }

    /**
     * No resources or state are owned here beyond the Assets fields, so there is nothing to save
     * on pause.
     */
    @Override
    public void pause() {

    }

    /**
     * No reload happens on resume; the data already in Assets stays as it is.
     */
    @Override
    public void resume() {

    }

    /**
     * The pixmap created in update is kept in Assets.Track for later screens, so it is not
     * disposed here.
     */
    @Override
    public void dispose() {

    }
}
