/*
 * Checks the main menu through GameDriver under Robolectric. It covers the help pages of a first
 * run, the scrolling and snapping of the series icon strip with a locked tile, and the lap, car
 * colour and ghost buttons, whose values must survive a restart. A restart builds a new
 * GameDriver, which resets every static Assets field to its start value, so what is seen
 * afterwards must come from the game's saved data.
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
public class MenuTest {
	GameDriver driver = GameDriver.newPlayer();

	@After
	public void close() {
		driver.close();
	}

	void waitForMenu() {
		assertTrue(driver.waitForMenu());
	}

	@Test
	public void aFirstRunOpensTheHelpPagesWhoseNextTurnsSixPagesBackToTheMenu() {
		waitForMenu();
		driver.tap(240, 350); // not the 1000 series: the help pages
		assertTrue(driver.screen() instanceof Helpscreen1);
		// Six taps on Next turn the six pages, and the last one leads back to the menu.
		for (int page = 1; page <= 6; page++) {
			assertTrue(driver.screen() instanceof Helpscreen1);
			driver.tap(348, 578);
		}
		assertTrue(GameDriver.waitFor(() -> driver.screen() instanceof MainMenuScreen, 2000));
		driver.tap(240, 700); // the first run is over
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}

	/**
	 * A horizontal drag at y 350 in two moves, then a pause so a frame takes it.
	 */
	void drag(int fromX, int toX) {
		driver.touch(MotionEvent.ACTION_DOWN, fromX, 350);
		driver.touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 350);
		driver.touch(MotionEvent.ACTION_MOVE, toX, 350);
		driver.touch(MotionEvent.ACTION_UP, toX, 350);
		GameDriver.sleep(100);
	}

	@Test
	public void theStripScrollsAndSnapsAndEachIconOpensItsSeries() {
		waitForMenu();
		Assets.timesplayed = 5;
		Class<?>[] lists = { Select1000TrackScreen.class, Select2000TrackScreen.class,
				Select3000TrackScreen.class, Select4000TrackScreen.class };
		for (int series = 0; series < 4; series++) {
			// Each icon sits 340 px further left: series 2 is at -680.
			assertEquals(-340 * series, Assets.xicon);
			driver.tap(240, 350);
			assertTrue(lists[series].isInstance(driver.screen()));
			driver.tap(150, 100); // the second tile is locked: nothing happens
			assertTrue(lists[series].isInstance(driver.screen()));
			driver.back();
			assertTrue(driver.screen() instanceof MainMenuScreen);
			drag(400, 300); // a short drag left snaps on to the next icon
		}
		// The fourth drag, from the last icon, leaves the strip at -1020, the fourth icon.
		assertEquals(-1020, Assets.xicon);
		// A short drag right snaps back one icon, -1020 + 340 = -680.
		drag(100, 150);
		assertEquals(-680, Assets.xicon);
	}

	@Test
	public void lapModeCarAndGhostButtonsCycleAndAreKeptAfterARestart() {
		waitForMenu();
		Assets.timesplayed = 5;
		// Each tap steps the laps: 5, 10, training with 3, then 3 without training, and the fifth
		// tap leaves 5 again.
		driver.tap(240, 578);
		assertEquals(5, Assets.numberoflaps);
		driver.tap(240, 578);
		assertEquals(10, Assets.numberoflaps);
		driver.tap(240, 578);
		assertTrue(Assets.trainingmode);
		assertEquals(3, Assets.numberoflaps);
		driver.tap(240, 578);
		assertTrue(!Assets.trainingmode && Assets.numberoflaps == 3);
		driver.tap(240, 578);
		// Four taps give colours 1, 2, 3, 0, and the tap after the loop sets 1, which is checked
		// after the restart.
		for (int color = 1; color <= 4; color++) {
			driver.tap(432, 655);
			assertEquals(color % 4, Assets.carcolor);
		}
		driver.tap(432, 655);
		driver.tap(432, 540);
		assertTrue(Assets.showghost);

		driver.back(); // the main menu saves and the game leaves
		assertTrue(driver.game.isFinishing());
		driver.close();
		driver = new GameDriver(Assets.brukernavn);
		waitForMenu();
		assertEquals(5, Assets.numberoflaps);
		assertEquals(1, Assets.carcolor);
		assertTrue(Assets.showghost);
		// Each start of the game raises timesplayed above the 5 set here.
		assertTrue(Assets.timesplayed > 5);
	}
}
