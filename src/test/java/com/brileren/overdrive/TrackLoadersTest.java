/*
 * Loads every track loader by reflection, for series 1 to 4 with tracks 1 to 20 in each. For each
 * one it checks that the game reaches GameScreen with the right track id, 16 gates, and a start,
 * gates and road edge that fit the map. The medal times must run gold < silver < bronze. A second
 * test lets Autopilot drive a race on one unlocked track and checks the laps and finish time.
 */
package com.brileren.overdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brileren.framework.Game;
import com.brileren.framework.Screen;
import com.brileren.framework.impl.GameDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackLoadersTest {
	GameDriver driver = GameDriver.newPlayer();

	@After
	public void close() {
		driver.close();
	}

	static void assertInside(float[] p, String what) {
		assertTrue(what + " " + p[0] + "," + p[1], p[0] >= 0 && p[1] >= 0 && p[0] < Assets.MapWidth
				&& p[1] < Assets.MapHeight);
	}

	/** MapdataGeneration's 20 x 20 sectors hold the point (a point just left of 0 falls in the first). */
	static boolean inGrid(float coordinate, int size) {
		// size / 20 is integer division, and the cast truncates toward zero. With size 800 a cell
		// is 40 wide: −10 gives cell 1 (inside), and 800 gives cell 21 (outside).
		int cell = (int) (coordinate / (size / 20)) + 1;
		return cell >= 1 && cell <= 20;
	}

	@Test
	public void everyTrackLoaderReachesTheRaceWithItsTrackInsideItsMap() throws Exception {
		assertTrue(driver.waitForMenu());
		for (int series = 1; series <= 4; series++)
			for (int n = 1; n <= 20; n++) {
				// For series 2 and n = 5 this gives LoadTrack2005; each loader needs a constructor
				// taking a Game.
				String name = "LoadTrack" + (series * 1000 + n);
				Screen loader = (Screen) Class.forName("com.brileren.overdrive.loadclasses.Load" + series
						+ "000Tracks." + name).getConstructor(Game.class).newInstance(driver.game);
				synchronized (driver.game) {
					driver.game.setScreen(loader);
					// Setting the screen must switch to GameScreen within the same lock, otherwise
					// the loader failed to start the race.
					assertTrue(name, driver.screen() instanceof GameScreen);
				}
				// Each series starts 30 ids further on, so LoadTrack2005 must set trackid 35.
				assertEquals(name, (series - 1) * 30 + n, Assets.trackid);
				assertEquals(16, Assets.checkpoints.length);
				assertInside(new float[] { Assets.startX, Assets.startY }, name + " start");
				for (float[] p : Assets.checkpoints)
					assertInside(p, name + " gate");
				for (float[] p : Assets.roadsector1)
					assertTrue(name + " edge " + p[0] + "," + p[1], inGrid(p[0], Assets.MapWidth) && inGrid(p[1], Assets.MapHeight));
				assertTrue(Assets.TracktimeGold < Assets.TracktimeSilver
						&& Assets.TracktimeSilver < Assets.TracktimeBronze);
			}
	}

	@Test
	public void aLapOnAPlainTrackIsCountedThroughAllGates() {
		assertTrue(driver.waitForMenu());
		// Unlocks track 1004 so that tapping (300, 100) starts its race.
		Assets.Trackstar10laps[3] = 1; // track 1004 open
		RaceTest.startRace(driver, 300, 100);
		assertEquals(4, Assets.trackid);
		// Autopilot must finish within 120000 before the lap count and finish time are checked
		// against the track's own bronze time.
		assertTrue(new Autopilot(driver).race(120000));
		assertEquals(4, Assets.laps);
		assertTrue(Assets.finishtime < Assets.TracktimeBronze);
	}
}
