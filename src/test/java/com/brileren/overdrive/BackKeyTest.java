/*
 * Drives the game through GameDriver under Robolectric to check the back key on every screen it
 * can reach. From settings, help, the leaderboard, the track list and the Ready panel it must
 * return one level up. In a race it pauses and resumes, and the clock must stand still while
 * paused. In the pause panel, restart and save-and-leave are then checked, and on the main menu
 * back closes the app.
 */
package com.brileren.overdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.brileren.framework.impl.GameDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	/**
	 * A new player for each test, closed after it so the server tasks it queued end before the
	 * next test starts.
	 */
	GameDriver driver = GameDriver.newPlayer();

	@After
	public void close() {
		driver.close();
	}

	void backTo(Class<?> screen) {
		driver.back();
		assertTrue(screen.isInstance(driver.screen()));
	}

	@Test
	public void theBackKeyLeavesScreensAndPausesAndResumesTheRace() {
		assertTrue(driver.waitForMenu());
		Assets.timesplayed = 5;
		driver.tap(130, 50);
		backTo(MainMenuScreen.class); // settings
		driver.tap(30, 50);
		backTo(MainMenuScreen.class); // help
		driver.tap(325, 60);
		assertTrue(driver.screen() instanceof LeaderboardScreen);
		backTo(MainMenuScreen.class);
		driver.tap(240, 350);
		backTo(MainMenuScreen.class); // track list
		driver.tap(240, 350);
		driver.tap(60, 100);
		backTo(Select1000TrackScreen.class); // the Ready panel, through the track loader
		backTo(MainMenuScreen.class);

		RaceTest.startRace(driver, 60, 100);
		driver.touch(MotionEvent.ACTION_DOWN, 240, 300);
		// Laps turns 1 at the first crossing of the start line, which starts the clock; the half
		// second after it lets the time grow.
		assertTrue(GameDriver.waitFor(() -> Assets.laps == 1, 5000));
		GameDriver.sleep(500);
		driver.touch(MotionEvent.ACTION_UP, 240, 300);
		driver.back();
		assertEquals(GameScreen.GameState.Paused, GameScreen.state);
		long paused = Assets.runningtime;
		GameDriver.sleep(1500);
		// While paused, runningtime must not grow over 1.5 s.
		assertEquals(paused, Assets.runningtime);
		driver.back();
		assertTrue(GameDriver.waitFor(() -> GameScreen.state == GameScreen.GameState.Running, 3000));
		GameDriver.sleep(200);
		// The 200 ms since resuming counts, but the 1.5 s pause must not: under 1000 ms more.
		assertTrue(Assets.runningtime > paused && Assets.runningtime < paused + 1000);

		driver.back();
		GameDriver.sleep(500); // the panel rises; its lower strip's right half restarts
		driver.tap(360, 760);
		assertEquals(GameScreen.GameState.Ready, GameScreen.state);
		assertEquals(0, Assets.laps);
		driver.tap(240, 500);
		assertTrue(GameDriver.waitFor(() -> GameScreen.state == GameScreen.GameState.Running, 5000));
		driver.back();
		GameDriver.sleep(500);
		driver.tap(120, 760); // the left half saves and returns to the track list
		assertTrue(driver.screen() instanceof Select1000TrackScreen);
		backTo(MainMenuScreen.class);
		driver.back();
		// Back on the main menu ends the activity.
		assertTrue(driver.game.isFinishing());
	}
}
