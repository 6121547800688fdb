/*
 * Loading step for one track: a single update call puts everything a race on this track needs into
 * static Assets fields, then hands control to MapdataGeneration. It loads the track image, sets
 * medal time limits scaled by lap count, the start position and heading, the checkpoints and the
 * road edges. The road edges form four closed loops, each ending where it started. The last loop
 * spans x 5 to 790 and y 6 to 1196 and encloses the other three. The screen holds no state of its
 * own, so its other lifecycle methods are empty.
 */
package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

public class LoadTrack2010 extends Screen {

    /**
     * Only passes the game to Screen; all loading waits for the first update.
     */
    public LoadTrack2010(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // Replaces whatever image Assets.Track held before. RGB565 stores 16 bits per pixel with
        // no alpha channel.
        Assets.Track = g.newPixmap("2001maps/Track2010.png", Graphics.PixmapFormat.RGB565);

        // Each limit is the lap count times a per-lap allowance plus a fixed 2000. With 3 laps,
        // bronze is 3 * 22000 + 2000 = 68000, silver 50000 and gold 44000, so gold is always the
        // tightest. These read Assets.numberoflaps, so the lap count must already be set when this
        // runs.
        Assets.TracktimeBronze = (Assets.numberoflaps * 22000) + 2000;
        Assets.TracktimeSilver = (Assets.numberoflaps * 16000) + 2000;
        Assets.TracktimeGold = (Assets.numberoflaps * 14000) + 2000;

        // Fixed identifier stored for this track alongside its layout data.
        Assets.trackid = 40;
        // Math.PI radians is a half turn from angle zero.
        Assets.carangle = (float) Math.PI;
        // The start point (698, 865) lies between the first two checkpoints, (664, 855) and (776,
        // 855). Its x falls between their x values and its y is ten units further down.
        Assets.startX = 698;
        Assets.startY = 865;

        // The sixteen points read as eight consecutive pairs, and the two points of each pair sit
        // on opposite road edges. The first pair is at x 664 and 776, where the nearest edges run
        // at x 664 and 774. The second pair is at (645, 669) and (787, 671), next to edge points
        // (666, 665) and (775, 663). Each pair therefore spans the road like a gate. Changing a
        // point without moving its partner, or breaking the pair order, would skew that line.
        Assets.checkpoints = new float[][]{
                {664, 855},
                {776, 855},
                {645, 669},
                {787, 671},
                {587, 682},
                {487, 589},
                {367, 618},
                {261, 530},
                {644, 151},
                {771, 80},
                {125, 600},
                {5, 605},
                {396, 1015},
                {351, 1195},
                {587, 1069},
                {655, 1168}};

        // Road edges as line segments, each given by a pair of consecutive points.
        Assets.roadsector1 = new float[][]{
                {664, 1006}, {664, 994},
                {664, 994}, {666, 665},
                {666, 665}, {660, 641},
                {660, 641}, {651, 629},
                {651, 629}, {644, 622},
                {644, 622}, {632, 623},
                {632, 623}, {612, 636},
                {612, 636}, {565, 685},
                {565, 685}, {530, 742},
                {530, 742}, {500, 790},
                {500, 790}, {456, 845},
                {456, 845}, {399, 910},
                {399, 910}, {376, 941},
                {376, 941}, {368, 972},
                {368, 972}, {365, 999},
                {365, 999}, {374, 1015},
                {374, 1015}, {390, 1032},
                {390, 1032}, {440, 1056},
                {440, 1056}, {530, 1082},
                {530, 1082}, {548, 1083},
                {548, 1083}, {572, 1078},
                {572, 1078}, {604, 1064},
                {604, 1064}, {632, 1046},
                {632, 1046}, {650, 1032},
                {650, 1032}, {661, 1016},
                {661, 1016}, {664, 1006},

                {556, 500}, {556, 487},
                {556, 487}, {547, 461},
                {547, 461}, {535, 437},
                {535, 437}, {524, 430},
                {524, 430}, {514, 427},
                {514, 427}, {504, 427},
                {504, 427}, {488, 439},
                {488, 439}, {450, 478},
                {450, 478}, {414, 527},
                {414, 527}, {377, 580},
                {377, 580}, {351, 624},
                {351, 624}, {342, 647},
                {342, 647}, {339, 668},
                {339, 668}, {345, 699},
                {345, 699}, {355, 727},
                {355, 727}, {370, 743},
                {370, 743}, {378, 747},
                {378, 747}, {383, 747},
                {383, 747}, {394, 739},
                {394, 739}, {411, 724},
                {411, 724}, {430, 691},
                {430, 691}, {451, 651},
                {451, 651}, {482, 607},
                {482, 607}, {517, 570},
                {517, 570}, {546, 546},
                {546, 546}, {555, 522},
                {555, 522}, {556, 500},

                {231, 594}, {250, 567},
                {250, 567}, {277, 532},
                {277, 532}, {310, 480},
                {310, 480}, {353, 419},
                {353, 419}, {397, 371},
                {397, 371}, {447, 325},
                {447, 325}, {479, 301},
                {479, 301}, {517, 276},
                {517, 276}, {553, 259},
                {553, 259}, {589, 245},
                {589, 245}, {612, 227},
                {612, 227}, {636, 203},
                {636, 203}, {651, 181},
                {651, 181}, {656, 158},
                {656, 158}, {653, 137},
                {653, 137}, {646, 125},
                {646, 125}, {636, 121},
                {636, 121}, {624, 116},
                {624, 116}, {232, 116},
                {232, 116}, {216, 119},
                {216, 119}, {209, 122},
                {209, 122}, {207, 128},
                {207, 128}, {207, 133},
                {207, 133}, {222, 148},
                {222, 148}, {249, 171},
                {249, 171}, {276, 197},
                {276, 197}, {288, 218},
                {288, 218}, {293, 237},
                {293, 237}, {296, 260},
                {296, 260}, {288, 283},
                {288, 283}, {276, 310},
                {276, 310}, {248, 344},
                {248, 344}, {194, 398},
                {194, 398}, {139, 455},
                {139, 455}, {126, 474},
                {126, 474}, {118, 491},
                {118, 491}, {115, 507},
                {115, 507}, {114, 626},
                {114, 626}, {118, 641},
                {118, 641}, {122, 652},
                {122, 652}, {132, 660},
                {132, 660}, {146, 658},
                {146, 658}, {162, 652},
                {162, 652}, {190, 635},
                {190, 635}, {207, 618},
                {207, 618}, {231, 594},

                {774, 1032}, {774, 1007},
                {774, 1007}, {775, 663},
                {775, 663}, {781, 527},
                {781, 527}, {786, 395},
                {786, 395}, {790, 298},
                {790, 298}, {790, 229},
                {790, 229}, {786, 194},
                {786, 194}, {779, 150},
                {779, 150}, {770, 109},
                {770, 109}, {754, 77},
                {754, 77}, {738, 51},
                {738, 51}, {715, 30},
                {715, 30}, {696, 14},
                {696, 14}, {674, 9},
                {674, 9}, {652, 6},
                {652, 6}, {222, 7},
                {222, 7}, {197, 9},
                {197, 9}, {168, 14},
                {168, 14}, {129, 17},
                {129, 17}, {99, 25},
                {99, 25}, {64, 43},
                {64, 43}, {40, 64},
                {40, 64}, {27, 86},
                {27, 86}, {18, 119},
                {18, 119}, {13, 150},
                {13, 150}, {7, 223},
                {7, 223}, {5, 720},
                {5, 720}, {7, 739},
                {7, 739}, {7, 855},
                {7, 855}, {10, 898},
                {10, 898}, {14, 937},
                {14, 937}, {24, 987},
                {24, 987}, {37, 1026},
                {37, 1026}, {57, 1067},
                {57, 1067}, {86, 1106},
                {86, 1106}, {110, 1126},
                {110, 1126}, {140, 1146},
                {140, 1146}, {180, 1164},
                {180, 1164}, {223, 1177},
                {223, 1177}, {271, 1184},
                {271, 1184}, {320, 1191},
                {320, 1191}, {386, 1196},
                {386, 1196}, {468, 1196},
                {468, 1196}, {539, 1193},
                {539, 1193}, {579, 1190},
                {579, 1190}, {616, 1180},
                {616, 1180}, {655, 1165},
                {655, 1165}, {693, 1140},
                {693, 1140}, {726, 1116},
                {726, 1116}, {752, 1088},
                {752, 1088}, {766, 1062},
                {766, 1062}, {774, 1032}
        };
        // This runs only after every Assets field above has been assigned. Anything
        // MapdataGeneration reads from them when it is created therefore already describes this
        // track and not the previous one.
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Draws nothing, because update switches to the next screen in the same call that does the
     * loading.
     */
    @Override
    public void present(float deltaTime) {
    }

    /**
     * There is no per-screen state to save when the game pauses.
     */
    @Override
    public void pause() {
    }

    /**
     * There is nothing to restore, because all loaded data lives in Assets.
     */
    @Override
    public void resume() {
    }

    /**
     * Releases nothing; the track image stays referenced from Assets.Track after this screen is
     * gone.
     */
    @Override
    public void dispose() {
    }
}
