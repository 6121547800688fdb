/*
 * Tests the game against a server reached over form POSTs. Most tests first use post() to act as
 * another phone that registers players or uploads track results, then start a game with start()
 * and check what it has stored in the static Assets fields, the screens' lists, or the server's
 * own answers. Names from newName() keep each test's players apart. The driver field holds each
 * test's running game and close() shuts it down afterwards. The offline test points the
 * "overdrive.server" property at a stopped GameServer only while the game is created.
 */
package com.brileren.overdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brileren.framework.impl.GameDriver;
import com.brileren.overdrive.listclasses.Friendslist;
import com.brileren.overdrive.listclasses.Leaderboardall;
import com.brileren.overdrive.listclasses.Topplist;
import com.brileren.stubs.GameServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
	/**
	 * Counts the names made so far in this JVM; it is combined with nanoTime digits so that
	 * repeated calls and repeated runs give different player names.
	 */
	static int phones;
	GameDriver driver;

	@After
	public void close() {
		// Each test leaves its game in driver, and that game is shut down here after the test.
		driver.close();
	}

	/** What another phone posts to the server. */
	static String post(String call, String form) throws IOException {
		// Builds the URL as server address + call + ".php". setDoOutput(true) makes the connection
		// send the form as a POST body.
		HttpURLConnection c = (HttpURLConnection) new URL(GameDriver.serverAddress() + call + ".php").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// Reading the response sends the request; HttpURLConnection throws an IOException here on
		// an error status, so a rejected call fails the test.
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	static String newName(String tag) {
		// The pre-increment makes the first name use 1: with tag "me" and nanoTime ending in 12345
		// the name is "Phone1me12345".
		return "Phone" + ++phones + tag + System.nanoTime() % 100000;
	}

	/** Registers a player with a result on track 1 (3 laps) and a total score; returns the name. */
	static String otherPhone(int score, int besttime, int totalscore) throws IOException {
		String name = newName("x");
		// getuserid registers the name and answers its id; trim drops surrounding whitespace
		// before the id is reused in the next form.
		String id = post("getuserid", "brukernavn=" + name).trim();
		// arrayint=1 is track 1. The best lap is besttime / 3 in integer division, so 40000 gives
		// 13333.
		post("Synchronize_track_to_server", "arrayint=1&brukerid=" + id + "&laps=3&trackstar=3&trackscore=" + score
				+ "&trackbesttime=" + besttime + "&trackbestlaptime=" + besttime / 3 + "&totalscore=" + totalscore);
		return name;
	}

	/**
	 * Creates the game for the named player and fails the test unless the main menu appears.
	 */
	GameDriver start(String player) {
		GameDriver started = new GameDriver(player);
		assertTrue(started.waitForMenu());
		Assets.timesplayed = 5;
		return started;
	}

	@Test
	public void theStartGetsTheIdSynchronizesTracksAndShowsTheRank() throws IOException {
		String name = newName("me");
		String id = post("getuserid", "brukernavn=" + name).trim();
		// This player's other phone holds a gold star on track 2.
		post("Synchronize_track_to_server", "arrayint=2&brukerid=" + id
				+ "&laps=3&trackstar=4&trackscore=700&trackbesttime=20000&trackbestlaptime=6000&totalscore=700");
		// A second player with total score 999999 sits above this one, which is what the rank
		// check at the end relies on.
		otherPhone(100, 40000, 999999);
		driver = start(name);
		assertEquals(Integer.parseInt(id), Assets.brukerid);
		// Track 2 lives at index 1 of the phone's arrays, so these values show the server's record
		// was pulled in at start-up.
		assertEquals(4, Assets.Trackstar3laps[1]);
		assertEquals(20000, Assets.Trackbesttime3laps[1]);
		assertEquals(6000, Assets.Trackbestlaptime[1]);
		// getplayerrank answers "total rank"; the two Scanner tokens must equal the strings the
		// game stored.
		Scanner rank = new Scanner(post("getplayerrank", "brukernavn=" + name));
		assertEquals(rank.next(), Assets.totalplayers);
		assertEquals(rank.next(), Assets.playerrank);
		assertTrue(Integer.parseInt(Assets.playerrank) > 1);
	}

	@Test
	public void synchronizingMergesTheBetterOfPhoneAndServer() throws IOException {
		driver = start(newName("m"));
		// Server side on track 1 with 5 laps: star 4, score 900, time 50000, lap 9000. The phone
		// gets star 2, score 300, time 45000, lap 9500, so each field has a clear winner after
		// merging.
		post("Synchronize_track_to_server", "arrayint=1&brukerid=" + Assets.brukerid
				+ "&laps=5&trackstar=4&trackscore=900&trackbesttime=50000&trackbestlaptime=9000&totalscore=900");
		Assets.Trackstar5laps[0] = 2;
		Assets.Trackscore5laps[0] = 300;
		Assets.Trackbesttime5laps[0] = 45000;
		Assets.Trackbestlaptime[0] = 9500;
		// Resetting saveint lets the wait below see this synchronizing run reach 120.
		Assets.saveint = 0;
		Settings.synchronize();
		assertTrue(GameDriver.waitFor(() -> Assets.saveint >= 120, 10000));
		// Star and score take the higher values (server), while the best time takes the lower one
		// (phone 45000). The lap time also takes the lower one (server 9000).
		assertEquals(4, Assets.Trackstar5laps[0]);
		assertEquals(900, Assets.Trackscore5laps[0]);
		assertEquals(45000, Assets.Trackbesttime5laps[0]);
		assertEquals(9000, Assets.Trackbestlaptime[0]);
	}

	@Test
	public void theLeaderboardAndTheRaceTabsListPlayersByScore() throws IOException {
		otherPhone(500, 30000, 5000);
		otherPhone(900, 25000, 8000);
		driver = start(newName("l"));
		// The board has one line per player, so this count includes this game's own player and the
		// two posted above.
		int players = post("leaderboardall", "").trim().split("\n").length;
		driver.tap(325, 60);
		assertTrue(driver.screen() instanceof LeaderboardScreen);
		// Both lists are filled asynchronously, so the test polls for up to 5 seconds until they
		// reach the server's count.
		assertTrue(GameDriver.waitFor(() -> LeaderboardScreen.leaderboardall.size() == players
				&& LeaderboardScreen.leaderboardfriends.size() == players, 5000));
		List<Leaderboardall> all = LeaderboardScreen.leaderboardall;
		for (int i = 1; i < all.size(); i++)
			assertTrue(all.get(i - 1).allplayerscore >= all.get(i).allplayerscore);
		driver.back();

		RaceTest.openTrack(driver, 60, 100);
		driver.tap(235, 200);
		assertEquals(GameScreen.GameState.Friends, GameScreen.state);
		assertTrue(GameDriver.waitFor(() -> GameScreen.friendslist.size() == players, 5000));
		List<Friendslist> friends = GameScreen.friendslist;
		for (int i = 1; i < friends.size(); i++)
			assertTrue(friends.get(i - 1).bestscore >= friends.get(i).bestscore);
		driver.tap(395, 200);
		assertEquals(GameScreen.GameState.Allplayers, GameScreen.state);
		// The two results posted by otherPhone are enough to stop waiting; the size is then
		// checked against the total the game stored.
		assertTrue(GameDriver.waitFor(() -> GameScreen.topplist.size() >= 2, 5000));
		List<Topplist> top = GameScreen.topplist;
		assertEquals(Integer.parseInt(Assets.totalplayers), top.size());
		for (int i = 1; i < top.size(); i++)
			assertTrue(top.get(i - 1).bestscore >= top.get(i).bestscore);
	}

	@Test
	public void aFinishedRaceIsUploaded() throws IOException {
		driver = start(newName("r"));
		RaceTest.openTrack(driver, 60, 100);
		GameScreen race = (GameScreen) driver.screen();
		// Holding the game's monitor keeps these writes and SaveData together against any other
		// code that locks driver.game.
		synchronized (driver.game) { // the race's end, as the finish panel's buttons save it
			Assets.laps = 4;
			Assets.finishtime = 21000;
			Assets.currentbestlap = 6900;
			race.score = Assets.TracktimeBronze - 21000;
			race.SaveData(1);
		}
		// The expected row follows the server's "name besttime score bestlaptime" format.
		String row = Assets.brukernavn + " 21000 " + race.score + " 6900";
		assertTrue(GameDriver.waitFor(() -> {
			try {
				// An IOException counts as "not yet", so polling continues until the 5-second
				// limit.
				return post("toppscorelist", "trackid=1&numberoflaps=3").contains(row);
			} catch (IOException e) {
				return false;
			}
		}, 5000));
	}

	@Test
	public void withTheServerStoppedTheGameStartsAndPlaysOffline() throws IOException {
		// Port 0 takes a free port; stopping the server leaves an address with no server behind
		// it.
		GameServer stopped = GameServer.start(0);
		stopped.stop();
		String live = GameDriver.serverAddress();
		System.setProperty("overdrive.server", stopped.address());
		try {
			driver = GameDriver.newPlayer();
		} finally {
			// The finally block restores the live address even if creating the game throws, so
			// later tests still reach the server.
			System.setProperty("overdrive.server", live);
		}
		RaceTest.startRace(driver, 60, 100);
		// No id came back from the server, so brukerid keeps 0.
		assertEquals(0, Assets.brukerid);
		// Each track's failed request moves the synchronizing on, so it ends.
		assertTrue(GameDriver.waitFor(() -> Assets.saveint == Assets.savenextint, 10000));
	}
}
