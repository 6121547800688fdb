/*
 * Prepares a second track the same way as the track 2001 loader, then switches to the map-data
 * screen. The first update call loads the track image and derives medal times from the lap count.
 * It then writes the start pose, checkpoint coordinates and road outline into static Assets
 * fields. MapdataGeneration becomes the next screen only after all of them are assigned. This
 * track's road outline has three closed loops instead of two, and the remaining lifecycle methods
 * are empty.
 */
package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * Holds no state itself; the track data it builds outlives it in Assets.
 */
public class LoadTrack2002 extends Screen {
    public LoadTrack2002(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // The image path points into the 2001maps folder, the same folder the track 2001 loader
        // reads from. RGB565 keeps 16 bits per pixel and no alpha.
        Assets.Track = g.newPixmap("2001maps/Track2002.png", Graphics.PixmapFormat.RGB565);
        // Per-lap allowances are larger than for track 2001: with 3 laps, bronze is 3*21000+2000 =
        // 65000, silver 47000 and gold 41000. The fixed 2000 is added once, not per lap, so with 1
        // lap the times are 23000, 17000 and 15000.
        Assets.TracktimeBronze = Assets.numberoflaps * 21000 + 2000;
        Assets.TracktimeSilver = Assets.numberoflaps * 15000 + 2000;
        Assets.TracktimeGold = Assets.numberoflaps * 13000 + 2000;
        // Id 32 here follows id 31, used by the track 2001 loader.
        Assets.trackid = 32;

        // The start point lies between the start line's ends {649, 910} and {762, 910}, ten units
        // further along y.
        Assets.startX = 687;
        Assets.startY = 920;
        // Same heading as track 2001: half a turn from angle 0.
        Assets.carangle = (float) (Math.PI);

        // Points pair up into gates running from the outer outline to the first inner loop. The
        // start line {649, 910} to {762, 910} spans the road between inner point {651, 917} and
        // outer point {763, 913}. The pair {5, 644} and {118, 644} reaches from near {3, 656} on
        // the outer loop to near {117, 661} on the inner one. Sixteen points make eight gates.
        Assets.checkpoints = new float[][]{
                {649, 910},   //Startline
                {762, 910},   //Checkpoint 1
                {666, 553},   //Checkpoint 2
                {779, 549},   //Checkpoint 3
                {607, 301},   //Checkpoint 4
                {772, 233},   //Checkpoint 5
                {5, 644},   //Checkpoint 6
                {118, 644},   //Checkpoint 7
                {169, 740},   //Checkpoint 8
                {288, 771},   //Checkpoint 9
                {401, 726},   //Checkpoint 10
                {469, 622},   //Checkpoint 11
                {274, 901},   //Checkpoint 12
                {337, 1014},   //Checkpoint 13
                {450, 1083},   //Checkpoint 14
                {451, 1194},   //Checkpoint 15

        };

        // Line segments stored as point pairs, with each interior point of a loop repeated so
        // entries 0-1, 2-3 and so on are consecutive segments. The first loop starts and ends at
        // {651, 1036} and spans x 116 to 669. After the Mitte marker, the outer loop runs from
        // {764, 890} back to itself over x 3 to 782. After the Innen marker, a small loop from
        // {271, 830} back to itself covers x 225 to 439 and y 701 to 911. One missing entry would
        // join the wrong endpoints from there on.
        Assets.roadsector1 = new float[][]{
                {651, 1036},
                {651, 917},
                {651, 917},
                {655, 807},
                {655, 807},
                {662, 727},
                {662, 727},
                {669, 659},
                {669, 659},
                {668, 570},
                {668, 570},
                {667, 532},
                {667, 532},
                {662, 485},
                {662, 485},
                {650, 436},
                {650, 436},
                {638, 376},
                {638, 376},
                {618, 325},
                {618, 325},
                {587, 263},
                {587, 263},
                {554, 216},
                {554, 216},
                {521, 180},
                {521, 180},
                {486, 154},
                {486, 154},
                {449, 136},
                {449, 136},
                {413, 123},
                {413, 123},
                {375, 116},
                {375, 116},
                {351, 116},
                {351, 116},
                {322, 124},
                {322, 124},
                {289, 144},
                {289, 144},
                {256, 180},
                {256, 180},
                {229, 223},
                {229, 223},
                {209, 262},
                {209, 262},
                {186, 317},
                {186, 317},
                {168, 371},
                {168, 371},
                {151, 438},
                {151, 438},
                {138, 501},
                {138, 501},
                {126, 575},
                {126, 575},
                {117, 661},
                {117, 661},
                {116, 719},
                {116, 719},
                {117, 755},
                {117, 755},
                {119, 778},
                {119, 778},
                {123, 791},
                {123, 791},
                {131, 798},
                {131, 798},
                {135, 798},
                {135, 798},
                {140, 795},
                {140, 795},
                {154, 787},
                {154, 787},
                {166, 774},
                {166, 774},
                {173, 746},
                {173, 746},
                {183, 713},
                {183, 713},
                {191, 689},
                {191, 689},
                {205, 664},
                {205, 664},
                {223, 642},
                {223, 642},
                {244, 622},
                {244, 622},
                {269, 606},
                {269, 606},
                {299, 594},
                {299, 594},
                {335, 587},
                {335, 587},
                {375, 588},
                {375, 588},
                {405, 596},
                {405, 596},
                {439, 610},
                {439, 610},
                {475, 633},
                {475, 633},
                {495, 650},
                {495, 650},
                {514, 673},
                {514, 673},
                {538, 706},
                {538, 706},
                {547, 727},
                {547, 727},
                {554, 755},
                {554, 755},
                {555, 789},
                {555, 789},
                {547, 821},
                {547, 821},
                {533, 854},
                {533, 854},
                {515, 877},
                {515, 877},
                {489, 905},
                {489, 905},
                {466, 926},
                {466, 926},
                {436, 947},
                {436, 947},
                {406, 968},
                {406, 968},
                {372, 988},
                {372, 988},
                {332, 1007},
                {332, 1007},
                {304, 1021},
                {304, 1021},
                {291, 1031},
                {291, 1031},
                {288, 1038},
                {288, 1038},
                {288, 1043},
                {288, 1043},
                {291, 1048},
                {291, 1048},
                {295, 1051},
                {295, 1051},
                {308, 1063},
                {308, 1063},
                {327, 1074},
                {327, 1074},
                {348, 1079},
                {348, 1079},
                {375, 1082},
                {375, 1082},
                {405, 1083},
                {405, 1083},
                {512, 1083},
                {512, 1083},
                {590, 1083},
                {590, 1083},
                {631, 1078},
                {631, 1078},
                {645, 1066},
                {645, 1066},
                {651, 1055},
                {651, 1055},
                {651, 1036},

                //------------------------------Mitte

                {764, 890},
                {763, 913},
                {763, 913},
                {761, 1061},
                {761, 1061},
                {758, 1086},
                {758, 1086},
                {748, 1122},
                {748, 1122},
                {729, 1149},
                {729, 1149},
                {696, 1175},
                {696, 1175},
                {666, 1186},
                {666, 1186},
                {639, 1191},
                {639, 1191},
                {588, 1194},
                {588, 1194},
                {407, 1194},
                {407, 1194},
                {337, 1191},
                {337, 1191},
                {238, 1191},
                {238, 1191},
                {145, 1192},
                {145, 1192},
                {95, 1190},
                {95, 1190},
                {80, 1185},
                {80, 1185},
                {72, 1176},
                {72, 1176},
                {58, 1152},
                {58, 1152},
                {44, 1117},
                {44, 1117},
                {32, 1070},
                {32, 1070},
                {21, 1007},
                {21, 1007},
                {12, 918},
                {12, 918},
                {7, 811},
                {7, 811},
                {3, 656},
                {3, 656},
                {6, 514},
                {6, 514},
                {20, 128},
                {20, 128},
                {22, 104},
                {22, 104},
                {34, 80},
                {34, 80},
                {46, 61},
                {46, 61},
                {69, 43},
                {69, 43},
                {102, 30},
                {102, 30},
                {146, 19},
                {146, 19},
                {204, 11},
                {204, 11},
                {253, 9},
                {253, 9},
                {309, 7},
                {309, 7},
                {355, 3},
                {355, 3},
                {476, 7},
                {476, 7},
                {537, 8},
                {537, 8},
                {598, 12},
                {598, 12},
                {641, 18},
                {641, 18},
                {674, 24},
                {674, 24},
                {701, 42},
                {701, 42},
                {718, 59},
                {718, 59},
                {734, 88},
                {734, 88},
                {750, 128},
                {750, 128},
                {761, 165},
                {761, 165},
                {774, 248},
                {774, 248},
                {779, 315},
                {779, 315},
                {782, 409},
                {782, 409},
                {778, 506},
                {778, 506},
                {781, 554},
                {781, 554},
                {781, 611},
                {781, 611},
                {780, 671},
                {780, 671},
                {772, 746},
                {772, 746},
                {766, 814},
                {766, 814},
                {764, 890},
                //-----------------------Innen

                {271, 830},
                {276, 804},
                {276, 804},
                {283, 775},
                {283, 775},
                {291, 749},
                {291, 749},
                {303, 725},
                {303, 725},
                {322, 707},
                {322, 707},
                {346, 701},
                {346, 701},
                {368, 704},
                {368, 704},
                {387, 712},
                {387, 712},
                {415, 731},
                {415, 731},
                {427, 749},
                {427, 749},
                {438, 763},
                {438, 763},
                {439, 779},
                {439, 779},
                {435, 795},
                {435, 795},
                {411, 820},
                {411, 820},
                {389, 842},
                {389, 842},
                {347, 870},
                {347, 870},
                {301, 895},
                {301, 895},
                {273, 908},
                {273, 908},
                {258, 911},
                {258, 911},
                {247, 911},
                {247, 911},
                {238, 909},
                {238, 909},
                {231, 906},
                {231, 906},
                {227, 901},
                {227, 901},
                {225, 895},
                {225, 895},
                {228, 884},
                {228, 884},
                {235, 871},
                {235, 871},
                {255, 851},
                {255, 851},
                {271, 830},

        };
        // Called only after every Assets field above is set, so the next screen is built with
        // complete data for this track.
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Empty; the screen gives way to MapdataGeneration during its first update.
     */
    @Override
    public void present(float deltaTime) {

    }

    /**
     * Does nothing; the screen keeps no state of its own to save.
     */
    @Override
    public void pause() {

    }

    /**
     * Also empty: the data in Assets stays where update put it, so nothing is loaded again here.
     */
    @Override
    public void resume() {

    }

    /**
     * No resources to release here; the pixmap is referenced from Assets.Track.
     */
    @Override
    public void dispose() {

    }
}
