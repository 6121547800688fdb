package com.brileren.overdrive.loadclasses.Load4000Tracks;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.loadclasses.MapdataGeneration;

/**
 * A loading screen for a single track. All of its work happens in update, which writes the track
 * image, medal times, start pose, checkpoints and road outline into the shared Assets fields and
 * then hands over to MapdataGeneration. It keeps no state of its own.
 */
public class LoadTrack4007 extends Screen {

    public LoadTrack4007(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {

        Graphics g = game.getGraphics();
        // The pixmap is stored in Assets rather than in this screen, so it outlives this screen.
        // RGB565 has no alpha channel.
        Assets.Track = g.newPixmap("4001maps/Track4007.png", Graphics.PixmapFormat.RGB565);
        // Each medal time is laps times a per-lap allowance plus a fixed 2000. With 3 laps, bronze
        // = 3 * 24900 + 2000 = 76700, silver = 73700 and gold = 70700. Gold is always the
        // smallest, and each medal is 1000 per lap tighter than the one below. Assets.numberoflaps
        // must be set before this runs. With zero laps, all three times collapse to 2000.
        Assets.TracktimeBronze = Assets.numberoflaps * 24900 + 2000;
        Assets.TracktimeSilver = Assets.numberoflaps * 23900 + 2000;
        Assets.TracktimeGold = Assets.numberoflaps * 22900 + 2000;
        Assets.trackid = 97;

        // Math.PI radians is a half turn, so the car starts facing the opposite way to an angle of
        // 0.
        Assets.carangle = (float) Math.PI;
        // The start point {35, 1070} lies on the left straight, between the outer edge at x = 5
        // and the inner edge at about x = 115 (sectors 1 and 75). If it is moved off that strip,
        // the car starts outside the road.
        Assets.startX = 35;
        Assets.startY = 1070;

        // Rows come in pairs, an outer point followed by an inner point, so the row count must
        // stay even (16 rows, 8 pairs). Rows 0 and 1 cross the road at y = 1060. They span from x
        // = 3, near the outer edge at x = 5, to x = 122, near the inner edge at about x = 115. The
        // start point lies between them.
        Assets.checkpoints = new float[][]{
                //outer,inner
                {3, 1060},//0
                {122, 1060},//1
                {159, 136},//2
                {72, 40},//3
                {358, 515},//4
                {447, 383},//5
                {835, 144},//6
                {945, 63},//7
                {574, 336},//8
                {646, 223},//9
                {834, 1230},//10
                {970, 1230},//11

                {419, 815},//12
                {273, 750},//13
                {293, 1330},//14
                {333, 1456},//15
        };


        // Each road sector is two consecutive rows, start point then end point, so the array
        // length must stay even (265 sectors, 530 rows). Every sector starts where the previous
        // one ended, and the rows form closed loops that each end at their own first point. The
        // loops are sectors 1 to 71, 72 to 124, 125 to 154, 155 to 203, 204 to 231 and 232 to 265.
        // For example, sector 71 ends at {5, 1225}, where sector 1 begins. Sector 232 begins and
        // sector 265 ends at {531, 116}. When moving or adding a point, change both the end of one
        // sector and the start of the next, or the loop gets a gap.
        Assets.roadsector1 = new float[][]{
                {5, 1225}, {5, 233}, // points for road sector 1
                {5, 233}, {8, 195}, // points for road sector 2
                {8, 195}, {16, 159}, // points for road sector 3
                {16, 159}, {30, 117}, // points for road sector 4
                {30, 117}, {43, 86}, // points for road sector 5
                {43, 86}, {69, 53}, // points for road sector 6
                {69, 53}, {98, 25}, // points for road sector 7
                {98, 25}, {133, 10}, // points for road sector 8
                {133, 10}, {167, 7}, // points for road sector 9
                {167, 7}, {832, 5}, // points for road sector 10
                {832, 5}, {869, 9}, // points for road sector 11
                {869, 9}, {894, 21}, // points for road sector 12
                {894, 21}, {923, 48}, // points for road sector 13
                {923, 48}, {939, 77}, // points for road sector 14
                {939, 77}, {952, 111}, // points for road sector 15
                {952, 111}, {962, 161}, // points for road sector 16
                {962, 161}, {967, 204}, // points for road sector 17
                {967, 204}, {972, 265}, // points for road sector 18
                {972, 265}, {974, 542}, // points for road sector 19
                {974, 542}, {969, 588}, // points for road sector 20
                {969, 588}, {963, 610}, // points for road sector 21
                {963, 610}, {955, 620}, // points for road sector 22
                {955, 620}, {946, 625}, // points for road sector 23
                {946, 625}, {896, 633}, // points for road sector 24
                {896, 633}, {855, 639}, // points for road sector 25
                {855, 639}, {829, 648}, // points for road sector 26
                {829, 648}, {805, 662}, // points for road sector 27
                {805, 662}, {789, 678}, // points for road sector 28
                {789, 678}, {781, 694}, // points for road sector 29
                {781, 694}, {775, 709}, // points for road sector 30
                {775, 709}, {775, 839}, // points for road sector 31
                {775, 839}, {778, 853}, // points for road sector 32
                {778, 853}, {787, 876}, // points for road sector 33
                {787, 876}, {806, 904}, // points for road sector 34
                {806, 904}, {828, 931}, // points for road sector 35
                {828, 931}, {857, 965}, // points for road sector 36
                {857, 965}, {884, 999}, // points for road sector 37
                {884, 999}, {906, 1032}, // points for road sector 38
                {906, 1032}, {924, 1064}, // points for road sector 39
                {924, 1064}, {940, 1103}, // points for road sector 40
                {940, 1103}, {948, 1132}, // points for road sector 41
                {948, 1132}, {953, 1162}, // points for road sector 42
                {953, 1162}, {955, 1191}, // points for road sector 43
                {955, 1191}, {958, 1347}, // points for road sector 44
                {958, 1347}, {954, 1384}, // points for road sector 45
                {954, 1384}, {948, 1408}, // points for road sector 46
                {948, 1408}, {939, 1427}, // points for road sector 47
                {939, 1427}, {924, 1445}, // points for road sector 48
                {924, 1445}, {906, 1459}, // points for road sector 49
                {906, 1459}, {880, 1470}, // points for road sector 50
                {880, 1470}, {847, 1477}, // points for road sector 51
                {847, 1477}, {791, 1479}, // points for road sector 52
                {791, 1479}, {707, 1477}, // points for road sector 53
                {707, 1477}, {680, 1471}, // points for road sector 54
                {680, 1471}, {596, 1462}, // points for road sector 55
                {596, 1462}, {528, 1451}, // points for road sector 56
                {528, 1451}, {461, 1440}, // points for road sector 57
                {461, 1440}, {431, 1438}, // points for road sector 58
                {431, 1438}, {333, 1451}, // points for road sector 59
                {333, 1451}, {288, 1462}, // points for road sector 60
                {288, 1462}, {222, 1470}, // points for road sector 61
                {222, 1470}, {153, 1472}, // points for road sector 62
                {153, 1472}, {110, 1471}, // points for road sector 63
                {110, 1471}, {87, 1465}, // points for road sector 64
                {87, 1465}, {68, 1451}, // points for road sector 65
                {68, 1451}, {45, 1425}, // points for road sector 66
                {45, 1425}, {28, 1393}, // points for road sector 67
                {28, 1393}, {17, 1355}, // points for road sector 68
                {17, 1355}, {8, 1298}, // points for road sector 69
                {8, 1298}, {5, 1265}, // points for road sector 70
                {5, 1265}, {5, 1225}, // points for road sector 71

                {132, 1347}, {122, 1310}, // points for road sector 72
                {122, 1310}, {117, 1266}, // points for road sector 73
                {117, 1266}, {115, 1242}, // points for road sector 74
                {115, 1242}, {116, 234}, // points for road sector 75
                {116, 234}, {120, 211}, // points for road sector 76
                {120, 211}, {127, 182}, // points for road sector 77
                {127, 182}, {136, 157}, // points for road sector 78
                {136, 157}, {147, 137}, // points for road sector 79
                {147, 137}, {157, 125}, // points for road sector 80
                {157, 125}, {168, 123}, // points for road sector 81
                {168, 123}, {178, 129}, // points for road sector 82
                {178, 129}, {200, 157}, // points for road sector 83
                {200, 157}, {222, 199}, // points for road sector 84
                {222, 199}, {238, 239}, // points for road sector 85
                {238, 239}, {256, 287}, // points for road sector 86
                {256, 287}, {281, 346}, // points for road sector 87
                {281, 346}, {312, 407}, // points for road sector 88
                {312, 407}, {346, 459}, // points for road sector 89
                {346, 459}, {372, 491}, // points for road sector 90
                {372, 491}, {386, 505}, // points for road sector 91
                {386, 505}, {421, 558}, // points for road sector 92
                {421, 558}, {434, 589}, // points for road sector 93
                {434, 589}, {436, 606}, // points for road sector 94
                {436, 606}, {428, 629}, // points for road sector 95
                {428, 629}, {402, 659}, // points for road sector 96
                {402, 659}, {383, 682}, // points for road sector 97
                {383, 682}, {374, 691}, // points for road sector 98
                {374, 691}, {348, 707}, // points for road sector 99
                {348, 707}, {324, 727}, // points for road sector 100
                {324, 727}, {301, 754}, // points for road sector 101
                {301, 754}, {278, 793}, // points for road sector 102
                {278, 793}, {261, 832}, // points for road sector 103
                {261, 832}, {252, 872}, // points for road sector 104
                {252, 872}, {246, 917}, // points for road sector 105
                {246, 917}, {245, 990}, // points for road sector 106
                {245, 990}, {251, 1026}, // points for road sector 107
                {251, 1026}, {263, 1069}, // points for road sector 108
                {263, 1069}, {289, 1126}, // points for road sector 109
                {289, 1126}, {316, 1171}, // points for road sector 110
                {316, 1171}, {333, 1197}, // points for road sector 111
                {333, 1197}, {357, 1230}, // points for road sector 112
                {357, 1230}, {381, 1260}, // points for road sector 113
                {381, 1260}, {388, 1269}, // points for road sector 114
                {388, 1269}, {389, 1281}, // points for road sector 115
                {389, 1281}, {377, 1294}, // points for road sector 116
                {377, 1294}, {349, 1319}, // points for road sector 117
                {349, 1319}, {328, 1333}, // points for road sector 118
                {328, 1333}, {298, 1344}, // points for road sector 119
                {298, 1344}, {257, 1354}, // points for road sector 120
                {257, 1354}, {200, 1361}, // points for road sector 121
                {200, 1361}, {150, 1361}, // points for road sector 122
                {150, 1361}, {137, 1353}, // points for road sector 123
                {137, 1353}, {132, 1347}, // points for road sector 124

                {356, 966}, {357, 930}, // points for road sector 125
                {357, 930}, {360, 905}, // points for road sector 126
                {360, 905}, {367, 876}, // points for road sector 127
                {367, 876}, {374, 855}, // points for road sector 128
                {374, 855}, {387, 831}, // points for road sector 129
                {387, 831}, {401, 812}, // points for road sector 130
                {401, 812}, {419, 797}, // points for road sector 131
                {419, 797}, {442, 785}, // points for road sector 132
                {442, 785}, {467, 777}, // points for road sector 133
                {467, 777}, {479, 777}, // points for road sector 134
                {479, 777}, {495, 783}, // points for road sector 135
                {495, 783}, {508, 797}, // points for road sector 136
                {508, 797}, {522, 820}, // points for road sector 137
                {522, 820}, {534, 853}, // points for road sector 138
                {534, 853}, {541, 897}, // points for road sector 139
                {541, 897}, {542, 926}, // points for road sector 140
                {542, 926}, {543, 976}, // points for road sector 141
                {543, 976}, {538, 1012}, // points for road sector 142
                {538, 1012}, {530, 1045}, // points for road sector 143
                {530, 1045}, {515, 1087}, // points for road sector 144
                {515, 1087}, {492, 1116}, // points for road sector 145
                {492, 1116}, {478, 1128}, // points for road sector 146
                {478, 1128}, {471, 1131}, // points for road sector 147
                {471, 1131}, {460, 1131}, // points for road sector 148
                {460, 1131}, {438, 1122}, // points for road sector 149
                {438, 1122}, {406, 1103}, // points for road sector 150
                {406, 1103}, {381, 1059}, // points for road sector 151
                {381, 1059}, {367, 1025}, // points for road sector 152
                {367, 1025}, {359, 991}, // points for road sector 153
                {359, 991}, {356, 966}, // points for road sector 154

                {630, 783}, {631, 760}, // points for road sector 155
                {631, 760}, {637, 741}, // points for road sector 156
                {637, 741}, {641, 730}, // points for road sector 157
                {641, 730}, {644, 723}, // points for road sector 158
                {644, 723}, {647, 723}, // points for road sector 159
                {647, 723}, {652, 733}, // points for road sector 160
                {652, 733}, {657, 749}, // points for road sector 161
                {657, 749}, {664, 780}, // points for road sector 162
                {664, 780}, {666, 864}, // points for road sector 163
                {666, 864}, {671, 889}, // points for road sector 164
                {671, 889}, {680, 913}, // points for road sector 165
                {680, 913}, {695, 944}, // points for road sector 166
                {695, 944}, {719, 977}, // points for road sector 167
                {719, 977}, {749, 1013}, // points for road sector 168
                {749, 1013}, {781, 1051}, // points for road sector 169
                {781, 1051}, {803, 1082}, // points for road sector 170
                {803, 1082}, {825, 1120}, // points for road sector 171
                {825, 1120}, {838, 1153}, // points for road sector 172
                {838, 1153}, {844, 1196}, // points for road sector 173
                {844, 1196}, {842, 1238}, // points for road sector 174
                {842, 1238}, {837, 1283}, // points for road sector 175
                {837, 1283}, {830, 1310}, // points for road sector 176
                {830, 1310}, {823, 1325}, // points for road sector 177
                {823, 1325}, {811, 1341}, // points for road sector 178
                {811, 1341}, {790, 1356}, // points for road sector 179
                {790, 1356}, {757, 1365}, // points for road sector 180
                {757, 1365}, {743, 1367}, // points for road sector 181
                {743, 1367}, {718, 1364}, // points for road sector 182
                {718, 1364}, {694, 1359}, // points for road sector 183
                {694, 1359}, {664, 1347}, // points for road sector 184
                {664, 1347}, {629, 1327}, // points for road sector 185
                {629, 1327}, {596, 1305}, // points for road sector 186
                {596, 1305}, {569, 1283}, // points for road sector 187
                {569, 1283}, {553, 1271}, // points for road sector 188
                {553, 1271}, {552, 1260}, // points for road sector 189
                {552, 1260}, {573, 1225}, // points for road sector 190
                {573, 1225}, {592, 1191}, // points for road sector 191
                {592, 1191}, {609, 1157}, // points for road sector 192
                {609, 1157}, {627, 1112}, // points for road sector 193
                {627, 1112}, {641, 1071}, // points for road sector 194
                {641, 1071}, {650, 1030}, // points for road sector 195
                {650, 1030}, {655, 994}, // points for road sector 196
                {655, 994}, {655, 972}, // points for road sector 197
                {655, 972}, {654, 905}, // points for road sector 198
                {654, 905}, {650, 870}, // points for road sector 199
                {650, 870}, {645, 839}, // points for road sector 200
                {645, 839}, {639, 810}, // points for road sector 201
                {639, 810}, {632, 792}, // points for road sector 202
                {632, 792}, {630, 783}, // points for road sector 203

                {363, 248}, {363, 215}, // points for road sector 204
                {363, 215}, {366, 196}, // points for road sector 205
                {366, 196}, {367, 194}, // points for road sector 206
                {367, 194}, {369, 192}, // points for road sector 207
                {369, 192}, {376, 196}, // points for road sector 208
                {376, 196}, {399, 212}, // points for road sector 209
                {399, 212}, {419, 227}, // points for road sector 210
                {419, 227}, {441, 238}, // points for road sector 211
                {441, 238}, {464, 258}, // points for road sector 212
                {464, 258}, {491, 276}, // points for road sector 213
                {491, 276}, {529, 297}, // points for road sector 214
                {529, 297}, {575, 323}, // points for road sector 215
                {575, 323}, {621, 353}, // points for road sector 216
                {621, 353}, {645, 378}, // points for road sector 217
                {645, 378}, {658, 396}, // points for road sector 218
                {658, 396}, {658, 418}, // points for road sector 219
                {658, 418}, {652, 435}, // points for road sector 220
                {652, 435}, {640, 447}, // points for road sector 221
                {640, 447}, {617, 455}, // points for road sector 222
                {617, 455}, {598, 457}, // points for road sector 223
                {598, 457}, {556, 455}, // points for road sector 224
                {556, 455}, {524, 449}, // points for road sector 225
                {524, 449}, {491, 436}, // points for road sector 226
                {491, 436}, {459, 420}, // points for road sector 227
                {459, 420}, {417, 361}, // points for road sector 228
                {417, 361}, {393, 315}, // points for road sector 229
                {393, 315}, {369, 265}, // points for road sector 230
                {369, 265}, {363, 248}, // points for road sector 231

                {531, 116}, {818, 116}, // points for road sector 232
                {818, 116}, {829, 121}, // points for road sector 233
                {829, 121}, {838, 131}, // points for road sector 234
                {838, 131}, {842, 145}, // points for road sector 235
                {842, 145}, {850, 176}, // points for road sector 236
                {850, 176}, {855, 215}, // points for road sector 237
                {855, 215}, {860, 269}, // points for road sector 238
                {860, 269}, {861, 313}, // points for road sector 239
                {861, 313}, {862, 417}, // points for road sector 240
                {862, 417}, {855, 435}, // points for road sector 241
                {855, 435}, {846, 447}, // points for road sector 242
                {846, 447}, {840, 451}, // points for road sector 243
                {840, 451}, {837, 452}, // points for road sector 244
                {837, 452}, {829, 452}, // points for road sector 245
                {829, 452}, {821, 445}, // points for road sector 246
                {821, 445}, {797, 424}, // points for road sector 247
                {797, 424}, {779, 390}, // points for road sector 248
                {779, 390}, {769, 373}, // points for road sector 249
                {769, 373}, {761, 348}, // points for road sector 250
                {761, 348}, {746, 320}, // points for road sector 251
                {746, 320}, {726, 298}, // points for road sector 252
                {726, 298}, {692, 266}, // points for road sector 253
                {692, 266}, {654, 239}, // points for road sector 254
                {654, 239}, {627, 223}, // points for road sector 255
                {627, 223}, {583, 198}, // points for road sector 256
                {583, 198}, {541, 173}, // points for road sector 257
                {541, 173}, {514, 152}, // points for road sector 258
                {514, 152}, {503, 142}, // points for road sector 259
                {503, 142}, {499, 135}, // points for road sector 260
                {499, 135}, {499, 129}, // points for road sector 261
                {499, 129}, {504, 123}, // points for road sector 262
                {504, 123}, {513, 119}, // points for road sector 263
                {513, 119}, {521, 117}, // points for road sector 264
                {521, 117}, {531, 116}};//points for road sector 265
        // The screen switch comes last, so every Assets field above is already assigned when
        // MapdataGeneration is constructed. Moving this call earlier would build the next screen
        // before the track data is set.
        game.setScreen(new MapdataGeneration(game));
    }

    /**
     * Nothing is drawn, because update replaces this screen in the same call that loads the data.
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
     * Nothing is released here. The track pixmap belongs to Assets after update, and disposing it
     * here would pull it away from the screens that follow.
     */
    @Override
    public void dispose() {

    }
}
