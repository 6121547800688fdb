/*
 * Sets up the shared game state for one track, then hands control to the map-data screen. All the
 * work happens in the first update call. It loads the track image, derives medal times from the
 * lap count, and writes the start pose, checkpoint coordinates and road outline into static fields
 * of Assets. Only after every field is assigned does update switch to MapdataGeneration, so that
 * screen is built with this track's data already in place. The other lifecycle methods do nothing.
 */
package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * Keeps no fields of its own. Everything it prepares lives in static Assets fields, which outlast
 * this screen once it is replaced.
 */
public class LoadTrack2001 extends Screen {
    public LoadTrack2001(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // RGB565 stores each pixel in 16 bits with no alpha channel, so the image is kept opaque.
        Assets.Track = g.newPixmap("2001maps/Track2001.png", Graphics.PixmapFormat.RGB565);
        // Each medal time is the lap count times a per-lap allowance, plus a fixed 2000. With 3
        // laps, bronze is 3*17000+2000 = 53000, silver 35000 and gold 29000. For any positive lap
        // count gold is the tightest and bronze the loosest, and with 0 laps all three fall to
        // 2000.
        Assets.TracktimeBronze = Assets.numberoflaps * 17000 + 2000;
        Assets.TracktimeSilver = Assets.numberoflaps * 11000 + 2000;
        Assets.TracktimeGold = Assets.numberoflaps * 9000 + 2000;
        // Numeric id of this track; the neighbouring loader in this package uses 32.
        Assets.trackid = 31;

        // The start point sits between the two ends of the start line listed below, which run from
        // x 4 to x 119 at y 508, ten units further along y.
        Assets.startX = 36;
        Assets.startY = 518;
        // Math.PI is half a turn in radians, so the car starts facing opposite to angle 0.
        Assets.carangle = (float) (Math.PI);

        // Entries read in consecutive pairs, each pair reaching from the outer road outline to the
        // inner one. The start line {4, 508} and {119, 508} sits just inside outline points {3,
        // 507} and {114, 506}, and {105, 75} with {254, 258} lies by {102, 80} and {242, 263}.
        // That gives eight gates from sixteen points; the labels number the points, not the gates.
        Assets.checkpoints = new float[][]{
                {4, 508},   //Startline
                {119, 508},   //Checkpoint 1
                {105, 75},   //Checkpoint 2
                {254, 258},   //Checkpoint 3
                {437, 1},   //Checkpoint 4
                {436, 133},   //Checkpoint 5
                {646, 253},   //Checkpoint 6
                {786, 245},   //Checkpoint 7
                {538, 608},   //Checkpoint 8
                {780, 604},   //Checkpoint 9
                {622, 1039},   //Checkpoint 10
                {725, 1138},   //Checkpoint 11
                {497, 1080},   //Checkpoint 12
                {505, 1196},   //Checkpoint 13
                {12, 952},   //Checkpoint 14
                {163, 924},   //Checkpoint 15

        };

        // A flat list of line segments: every point except the first and last of a loop is written
        // twice, so entries 0-1, 2-3 and so on each form one segment. The first loop spans x 114
        // to 662 and is closed, starting and ending at {114, 506}. After the Mitte marker, a
        // second closed loop from {3, 507} back to itself spans x 3 to 776 around it. Editing must
        // keep the pairs intact, or every later segment shifts by one endpoint.
        Assets.roadsector1 = new float[][]{
                {114, 506},
                {116, 432},
                {116, 432},
                {121, 398},
                {121, 398},
                {127, 375},
                {127, 375},
                {136, 355},
                {136, 355},
                {149, 335},
                {149, 335},
                {165, 322},
                {165, 322},
                {212, 287},
                {212, 287},
                {242, 263},
                {242, 263},
                {273, 235},
                {273, 235},
                {309, 201},
                {309, 201},
                {342, 170},
                {342, 170},
                {382, 139},
                {382, 139},
                {407, 123},
                {407, 123},
                {430, 116},
                {430, 116},
                {458, 119},
                {458, 119},
                {490, 123},
                {490, 123},
                {538, 136},
                {538, 136},
                {576, 149},
                {576, 149},
                {610, 166},
                {610, 166},
                {632, 183},
                {632, 183},
                {648, 202},
                {648, 202},
                {659, 226},
                {659, 226},
                {661, 252},
                {661, 252},
                {656, 281},
                {656, 281},
                {644, 308},
                {644, 308},
                {628, 334},
                {628, 334},
                {602, 371},
                {602, 371},
                {576, 414},
                {576, 414},
                {556, 470},
                {556, 470},
                {546, 524},
                {546, 524},
                {543, 572},
                {543, 572},
                {544, 642},
                {544, 642},
                {548, 688},
                {548, 688},
                {562, 746},
                {562, 746},
                {584, 796},
                {584, 796},
                {612, 834},
                {612, 834},
                {640, 873},
                {640, 873},
                {655, 902},
                {655, 902},
                {662, 947},
                {662, 947},
                {662, 982},
                {662, 982},
                {654, 1017},
                {654, 1017},
                {640, 1046},
                {640, 1046},
                {613, 1068},
                {613, 1068},
                {572, 1079},
                {572, 1079},
                {501, 1084},
                {501, 1084},
                {456, 1079},
                {456, 1079},
                {412, 1063},
                {412, 1063},
                {373, 1043},
                {373, 1043},
                {337, 1022},
                {337, 1022},
                {297, 999},
                {297, 999},
                {274, 987},
                {274, 987},
                {233, 970},
                {233, 970},
                {199, 964},
                {199, 964},
                {176, 952},
                {176, 952},
                {159, 932},
                {159, 932},
                {145, 891},
                {145, 891},
                {134, 844},
                {134, 844},
                {125, 780},
                {125, 780},
                {117, 656},
                {117, 656},
                {114, 506},

                //-------------------------------------------------------------------Mitte
                {3, 507},
                {6, 399},
                {6, 399},
                {9, 307},
                {9, 307},
                {15, 253},
                {15, 253},
                {29, 195},
                {29, 195},
                {48, 150},
                {48, 150},
                {66, 119},
                {66, 119},
                {83, 100},
                {83, 100},
                {102, 80},
                {102, 80},
                {131, 57},
                {131, 57},
                {162, 41},
                {162, 41},
                {210, 25},
                {210, 25},
                {248, 16},
                {248, 16},
                {296, 9},
                {296, 9},
                {328, 5},
                {328, 5},
                {372, 3},
                {372, 3},
                {420, 3},
                {420, 3},
                {537, 7},
                {537, 7},
                {610, 8},
                {610, 8},
                {670, 12},
                {670, 12},
                {706, 17},
                {706, 17},
                {734, 25},
                {734, 25},
                {755, 40},
                {755, 40},
                {768, 54},
                {768, 54},
                {773, 78},
                {773, 78},
                {774, 113},
                {774, 113},
                {771, 206},
                {771, 206},
                {774, 218},
                {774, 218},
                {772, 309},
                {772, 309},
                {775, 562},
                {775, 562},
                {775, 661},
                {775, 661},
                {776, 757},
                {776, 757},
                {774, 1000},
                {774, 1000},
                {765, 1049},
                {765, 1049},
                {753, 1083},
                {753, 1083},
                {737, 1112},
                {737, 1112},
                {709, 1143},
                {709, 1143},
                {675, 1166},
                {675, 1166},
                {640, 1181},
                {640, 1181},
                {596, 1190},
                {596, 1190},
                {546, 1194},
                {546, 1194},
                {469, 1195},
                {469, 1195},
                {410, 1197},
                {410, 1197},
                {326, 1198},
                {326, 1198},
                {253, 1196},
                {253, 1196},
                {197, 1193},
                {197, 1193},
                {135, 1182},
                {135, 1182},
                {85, 1162},
                {85, 1162},
                {55, 1137},
                {55, 1137},
                {40, 1114},
                {40, 1114},
                {31, 1062},
                {31, 1062},
                {16, 908},
                {16, 908},
                {6, 760},
                {6, 760},
                {6, 678},
                {6, 678},
                {3, 507},

        };

        // Runs last, so the screen that follows is created only after all the track fields above
        // are assigned.
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Draws nothing; the screen is replaced within its first update.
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
     * Nothing to free here: the loaded pixmap is held by Assets.Track, not by this screen.
     */
    @Override
    public void dispose() {

    }
}
