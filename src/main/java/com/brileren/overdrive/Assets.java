package com.brileren.overdrive;

import com.appnext.appnextsdk.Appnext;
import com.brileren.framework.Music;
import com.brileren.framework.Pixmap;
import com.brileren.framework.Sound;
import com.brileren.overdrive.listclasses.Roadobstickles;
import com.brileren.overdrive.listclasses.Sectors;

import java.util.ArrayList;

/**
 * The game's shared state: loaded art and sounds, the player's progress and settings, and the
 * race in progress.
 */
public class Assets {
	// Art
	public static Pixmap background, text, gas, help, exit, settings, settingson, leaderboard;
	public static Pixmap Track1001icon, Track2001icon, Track3001icon, Track4001icon;
	public static Pixmap BronzeStar, SilverStar, GoldStar, NoStar;
	public static Pixmap car1, carghost, carcolorbutton, ghostonoffbutton;
	public static Pixmap SettingsScreen, breakassiston, breakassistoff;
	public static Pixmap gamemode3laps, gamemode5laps, gamemode10laps, gamemodetraining;
	public static Pixmap gamescreentrack, gamescreenfriends, gamescreenallplayers;
	public static Pixmap leaderboardallplayers, leaderboardfriends;
	public static Pixmap helpscreen1, helpscreen2, helpscreen3, helpscreen4, helpscreen5, helpscreen6;
	public static Pixmap Track, UI, Track1000Locked;
	public static Pixmap[] TrackTub;
	public static Sound click;
	public static Music music;

	// Where the player is, for the back key
	public static final int positionmainmenu = 0;
	public static final int positionselecttracks = 1;
	public static final int positionsettings = 2;
	public static final int positionleaderboard = 3;
	public static final int positiongameready = 4;
	public static final int positiongamerunning = 5;
	public static final int positiongamefinished = 6;
	public static int gameposition = positionmainmenu;

	// Progress: index trackid-1; the series start at 0, 30, 60 and 90, each with its first
	// track open.
	public static int[] Trackstar3laps = firsttracksopen();
	public static int[] Trackstar5laps = firsttracksopen();
	public static int[] Trackstar10laps = firsttracksopen();
	public static int[] Trackscore3laps = new int[120];
	public static int[] Trackscore5laps = new int[120];
	public static int[] Trackscore10laps = new int[120];
	public static int[] Trackbesttime3laps = new int[120];
	public static int[] Trackbesttime5laps = new int[120];
	public static int[] Trackbesttime10laps = new int[120];
	public static int[] Trackbestlaptime = new int[120];
	public static int Gametotalscore;
	public static int timesplayed;

	// Settings
	public static int numberoflaps = 3;
	public static boolean trainingmode;
	public static int carcolor;
	public static boolean showghost;
	public static int sensitivity;
	public static boolean breakassist;
	public static boolean ratemygame, visitfacebook;
	public static boolean isdeviceTab;
	public static int xicon, currentx;
	/** Height taken by the ad banner; the ad stand-in shows none. */
	public static int reklame = 0;

	// The player on the game's server; the address comes from the setting overdrive.server
	public static String serveraddress = System.getProperty("overdrive.server", "http://127.0.0.1:8080/");
	public static String brukernavn = "Player";
	public static int brukerid;
	public static String response, playerrank, totalplayers, totalfriends;
	/** Tracks synchronized with the server so far, and where that ends. */
	public static int saveint = 0;
	public static int savenextint = 120;
	public static Appnext appnext;

	// The track being raced
	public static int trackid;
	public static int TracktimeBronze, TracktimeSilver, TracktimeGold;
	public static float startX, startY, carangle;
	public static float[][] checkpoints, roadsector1, carposision, obstickles;
	public static int MapWidth, MapHeight;
	public static float MapPosX, MapPosY;
	public static int sector, sector_ROWS, sector_COLOMS;
	public static ArrayList<Sectors> sectors;
	public static ArrayList<Roadobstickles> roadobstickles;
	public static int roadsurface;

	// The car and the race in progress
	public static float frontX, frontY, rearX, rearY, turnX, turnY;
	public static int EnginePower;
	public static int laps;
	public static long[] Laptime = new long[10];
	public static long runningtime, deltastarttime, deltatime, Lapcurrenttotaltime, currentbestlap,
			finishtime;
	public static boolean Checkpoint1, Checkpoint2, Checkpoint3, Checkpoint4, Checkpoint5,
			Checkpoint6, Checkpoint7;
	public static int recordghost = 1;

	private static int[] firsttracksopen() {
		int[] stars = new int[120];
		stars[0] = stars[30] = stars[60] = stars[90] = 1;
		return stars;
	}
}
