/*
 * Checks the settings screen. Break assist toggles with each tap and sensitivity steps through
 * 0..9; both must survive a restart under the same player name, and a higher sensitivity must turn
 * the car further. Each test instance creates its own game in the driver field and close() shuts
 * it down.
 */
package com.brileren.overdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brileren.framework.impl.GameDriver;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1001;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	GameDriver driver = GameDriver.newPlayer();

	@After
	public void close() {
		driver.close();
	}

	/** How far the car turns in 20 steps on track 1001 with the phone tilted the same way. */
	float turn(int sensitivity) {
		Assets.sensitivity = sensitivity;
		Car car = new Car();
		Car.F_traction = Assets.EnginePower;
		Track.SensorX = 2;
		for (int step = 0; step < 20; step++)
			car.update();
		return (float) Math.abs(Math.IEEEremainder(Car.carangle - Assets.carangle, 2 * Math.PI));
	}

	@Test
	public void breakAssistAndSensitivityChangeAreSavedAndSteerTheCar() {
		assertTrue(driver.waitForMenu());
		Assets.timesplayed = 5;
		driver.tap(130, 50);
		assertTrue(driver.screen() instanceof SettingsScreen);
		assertEquals(Assets.positionsettings, Assets.gameposition);
		driver.tap(240, 298);
		assertTrue(Assets.breakassist);
		driver.tap(240, 298);
		assertTrue(!Assets.breakassist);
		// The third tap leaves break assist on (on, off, on), which is the state checked after the
		// restart.
		driver.tap(240, 298);
		for (int tap = 1; tap <= 12; tap++) {
			driver.tap(240, 476);
			// Sensitivity wraps after 9: taps 10, 11 and 12 give 0, 1 and 2, so 2 is what gets
			// saved.
			assertEquals(tap % 10, Assets.sensitivity);
		}
		driver.tap(130, 50);
		assertTrue(driver.screen() instanceof MainMenuScreen);

		driver.close();
		driver = new GameDriver(Assets.brukernavn);
		assertTrue(driver.waitForMenu());
		assertTrue(Assets.breakassist);
		assertEquals(2, Assets.sensitivity);

		synchronized (driver.game) {
			driver.game.setScreen(new LoadTrack1001(driver.game));
			assertTrue(turn(9) > turn(0));
		}
	}
}
