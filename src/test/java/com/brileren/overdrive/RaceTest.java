package com.brileren.overdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brileren.framework.impl.GameDriver;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1001;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	GameDriver driver = GameDriver.newPlayer();

	@After
	public void close() {
		driver.close();
	}

	/** From the main menu: the 1000 series, the tile at (tileX, tileY), then the Ready panel. */
	static void startRace(GameDriver driver, int tileX, int tileY) {
		assertTrue(driver.waitForMenu());
		Assets.timesplayed = 5; // not a first run: a touch does not open the help pages
		driver.tilt(0, 9f); // held upright, as a phone
		openTrack(driver, tileX, tileY);
		driver.tap(240, 500);
		assertTrue(GameDriver.waitFor(() -> GameScreen.state == GameScreen.GameState.Running, 5000));
	}

	/** From the main menu: the 1000 series, then the tile at (tileX, tileY) into its Ready panel. */
	static void openTrack(GameDriver driver, int tileX, int tileY) {
		driver.tap(240, 350);
		assertTrue(driver.screen() instanceof Select1000TrackScreen);
		driver.tap(tileX, tileY);
		assertTrue(GameDriver.waitFor(() -> driver.screen() instanceof GameScreen, 3000));
	}

	@Test
	public void threeLapRaceOnTrack1001FinishesSavesAndUnlocksTrack1002() throws Exception {
		startRace(driver, 60, 100);
		assertTrue(new Autopilot(driver).race(120000));
		GameScreen race = (GameScreen) driver.screen();
		assertEquals(4, Assets.laps);
		long finish = Assets.finishtime;
		assertEquals(Assets.Laptime[0] + Assets.Laptime[1] + Assets.Laptime[2], finish);
		for (int lap = 0; lap < 3; lap++)
			assertTrue(Assets.Laptime[lap] > 3000 && Assets.Laptime[lap] < 30000);
		assertTrue(GameDriver.waitFor(() -> race.uiposition == 400 - 3 * 40 - 48, 5000));
		driver.shot("target/finish.png");

		driver.tap(360, 700); // Retry: saves, then a fresh race on the same track
		GameScreen retry = (GameScreen) driver.screen();
		assertTrue(retry != race && GameScreen.state == GameScreen.GameState.Ready);
		assertEquals(0, Assets.laps);
		assertEquals(0, Assets.runningtime);
		assertEquals(finish, Assets.Trackbesttime3laps[0]);
		assertTrue(Assets.Trackstar3laps[0] >= 2);
		assertEquals(1, Assets.Trackstar10laps[1]);

		driver.close(); // a restart keeps the result, and track 1002 opens
		driver = new GameDriver(Assets.brukernavn);
		assertTrue(driver.waitForMenu());
		assertEquals(finish, Assets.Trackbesttime3laps[0]);
		openTrack(driver, 150, 100);
		assertEquals(2, Assets.trackid);
	}

	/** Loads track 1001 into its Ready panel, where nothing moves the car. */
	void loadTrack1001() {
		assertTrue(driver.waitForMenu());
		synchronized (driver.game) {
			driver.game.setScreen(new LoadTrack1001(driver.game));
		}
	}

	/** Moves the car's front across gate k of the track, in driving order. */
	static void cross(Car car, int gate) throws Exception {
		float[] p = Assets.checkpoints[2 * gate], q = Assets.checkpoints[2 * gate + 1];
		float mx = (p[0] + q[0]) / 2, my = (p[1] + q[1]) / 2, nx = -(q[1] - p[1]), ny = q[0] - p[0];
		float length = (float) Math.hypot(nx, ny) / 5;
		Method checkpoints = Car.class.getDeclaredMethod("checkpoints", float.class, float.class, float.class,
				float.class);
		checkpoints.setAccessible(true);
		checkpoints.invoke(car, mx + nx / length, my + ny / length, mx - nx / length, my - ny / length);
	}

	@Test
	public void aLapCountsOnlyAfterAllSevenGatesInTurn() throws Exception {
		loadTrack1001();
		Car car = ((GameScreen) driver.screen()).track.car;
		cross(car, 0);
		assertEquals(1, Assets.laps); // the first crossing starts the clock
		cross(car, 0);
		assertEquals(1, Assets.laps);
		for (int gate = 1; gate <= 7; gate++)
			cross(car, gate);
		cross(car, 0);
		assertEquals(2, Assets.laps);
		for (int gate = 1; gate <= 6; gate++)
			cross(car, gate);
		cross(car, 0);
		assertEquals(2, Assets.laps); // gate 7 missed
		cross(car, 7);
		cross(car, 3); // an earlier gate again: the later ones must be passed again
		cross(car, 0);
		assertEquals(2, Assets.laps);
	}

	@Test
	public void saveDataGivesStarsAndUnlocksTheNextTrack() {
		loadTrack1001();
		GameScreen race = (GameScreen) driver.screen();
		Runnable save = () -> {
			race.SaveData(Assets.trackid);
			GameDriver.waitForServerTasks(); // the upload's answer is merged in too
		};
		// An unfinished race gives no star and opens nothing.
		Assets.laps = 3;
		Assets.finishtime = 1000;
		save.run();
		assertEquals(1, Assets.Trackstar3laps[0]);
		assertEquals(0, Assets.Trackstar10laps[1]);
		// Gold, then a slower silver race, which keeps the gold.
		Assets.laps = 4;
		Assets.finishtime = Assets.TracktimeGold;
		save.run();
		assertEquals(4, Assets.Trackstar3laps[0]);
		assertEquals(1, Assets.Trackstar3laps[1]);
		assertEquals(1, Assets.Trackstar5laps[1]);
		assertEquals(1, Assets.Trackstar10laps[1]);
		Assets.finishtime = Assets.TracktimeSilver;
		save.run();
		assertEquals(4, Assets.Trackstar3laps[0]);
		assertEquals(Assets.TracktimeGold, Assets.Trackbesttime3laps[0]);
		// Below track 31 a finish slower than bronze still opens the next track; from 31 on not.
		Assets.finishtime = Assets.TracktimeBronze + 1;
		Assets.trackid = 3;
		save.run();
		assertEquals(1, Assets.Trackstar10laps[3]);
		Assets.trackid = 31;
		save.run();
		assertEquals(0, Assets.Trackstar10laps[31]);
	}

	@Test
	public void wallsPushTheCarBackOntoTheRoad() {
		loadTrack1001();
		// On the left straight, heading left into the outer wall at x 34.
		Assets.startX = 70;
		Assets.startY = 500;
		Assets.carangle = (float) (Math.PI / 2);
		Car car = new Car();
		Car.F_traction = Assets.EnginePower;
		for (int step = 0; step < 60; step++) {
			car.update();
			assertTrue("front at " + Car.frontX, Car.frontX >= 34 + 11);
		}
		assertFalse(Car.v > 3); // held by the wall, it loses its speed
		// Standing half a unit from that wall's end at (34, 334), the front is set 12 from it.
		Assets.startY = 334;
		Assets.startX = 34.5f;
		Car.F_traction = 0;
		new Car().update();
		assertEquals(12, gamemechanic.vectorlength(Car.frontX, Car.frontY, 34, 334), 0.01);
	}
}
