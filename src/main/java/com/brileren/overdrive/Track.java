/*
 * Runs the per-frame race step: it reads device tilt into SensorX, then splits elapsed time into
 * fixed ticks. Each tick advances the wall-clock lap timer, updates the car and may record a ghost
 * sample. Nearly all state is static and shared with gamemechanic, which resets arrayelement and
 * reads the ghost list sizes at each lap crossing. Constructing a Track resets that shared state.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.overdrive.listclasses.Ghostfirst;
import com.brileren.overdrive.listclasses.Ghostsecond;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Track {

	/**
	 * Holds frame time not yet consumed by whole ticks, carried over to the next update.
	 */
	static float tickTime = 0;
	static final float TICK_INITIAL = 0.034f;
	static float tick = TICK_INITIAL;
	public static int arrayelement ;
	public static int finishing;
	static float SensorX, SensorY, bmpX, bmpY;
	public static int  ghost = 1;
	Random random = new Random();
	public static boolean ghostdrive;
	public static int firstghost, secondghost;
	public static List<Ghostfirst> ghostfirst;
	public static List<Ghostsecond> ghostsecond;
	public Car car;

	public Track() {
		// initial values
		finishing = 0;
		arrayelement = 0 ;
		// These stay at this large value until gamemechanic.checkpoints overwrites them with the
		// ghost list sizes at a finish-line crossing.
		firstghost = 99999999;
		secondghost = 99999999;
		ghostfirst = new ArrayList<Ghostfirst>();
		ghostsecond = new ArrayList<Ghostsecond>();
		ghostdrive = false;
		car = new Car();
	}

	public void update(Game game, float deltaTime) {
		// read sensor input
		if (!Assets.isdeviceTab) {
			SensorX =  -game.getInput().getAccelX();
			if (SensorX > -0.3 & SensorX < 0.3)
				SensorX = 0f;
			if (SensorX >= 0.3)
				SensorX -= 0.3;
			if (SensorX <= -0.3)
				SensorX += 0.3;
		} else {
			SensorX =  game.getInput().getAccelY();
			if (SensorX > -0.3 & SensorX < 0.3)
				SensorX = 0f;
			if (SensorX >= 0.3)
				SensorX -= 0.3;
			if (SensorX <= -0.3)
				SensorX += 0.3;
		}
        
		tickTime += deltaTime;

		// Fixed-step loop. With tickTime 0 and deltaTime 0.08, the remainder goes 0.046 and then
		// 0.012, so two ticks run and 0.012 carries over.
		while (tickTime > tick) {
			tickTime -= tick;
			// update timetrial time
			if (Assets.laps > 0 & Assets.laps < Assets.numberoflaps + 1) {
				Assets.deltatime = (System.nanoTime() / 1000000) - Assets.deltastarttime;
				Assets.runningtime += Assets.deltatime;
				Assets.deltastarttime = System.nanoTime() / 1000000;
			}
			car.update();
			if (Assets.showghost) {
				recordghost(Car.bmpX,Car.bmpY,Car.carangle);

				// advance ghost playback
				if (ghostdrive) {
					// Each tick moves ghost playback one sample forward; checkpoints resets the
					// index to 0 at every lap.
					Track.arrayelement++;
				}
			}
		}
	}

	/**
	 * The parameters are not read; the static Car position and angle are stored instead. Lap 1
	 * appends to ghostfirst and lap 2 to ghostsecond. From lap 3, Assets.recordghost picks the
	 * list, and any other value records nothing.
	 */
	public static void recordghost(float bmpX, float bmpY, float carangle) {
		if (Assets.laps == 1) {
			ghostfirst.add(new Ghostfirst(Car.bmpX,Car.bmpY,Car.carangle));
		}
		if (Assets.laps == 2) {
			ghostsecond.add(new Ghostsecond(Car.bmpX,Car.bmpY,Car.carangle));
		}
		if (Assets.laps > 2) {
			if (Assets.recordghost == 2) {
				ghostsecond.add(new Ghostsecond(Car.bmpX,Car.bmpY,Car.carangle));
			} else if (Assets.recordghost == 1) {
				ghostfirst.add(new Ghostfirst(Car.bmpX,Car.bmpY,Car.carangle));
			}
		}
	}
}
