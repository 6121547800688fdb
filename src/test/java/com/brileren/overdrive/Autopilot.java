package com.brileren.overdrive;

import android.view.MotionEvent;

import com.brileren.framework.impl.GameDriver;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the driver's part in a race, as a player would: gas by touching the screen, steering by
 * tilting the phone towards a point ahead on the middle of the road (the middle between the
 * outer and inner edge of Assets.roadsector1).
 */
class Autopilot {
	final GameDriver driver;
	final List<float[]> middle = new ArrayList<float[]>();
	int direction;

	Autopilot(GameDriver driver) {
		this.driver = driver;
		float[][] road = Assets.roadsector1;
		// The outer edge is the first closed loop of segments; the inner edge follows it.
		int split = 2;
		while (split < road.length && road[split][0] == road[split - 1][0] && road[split][1] == road[split - 1][1])
			split += 2;
		List<float[]> centre = new ArrayList<float[]>();
		for (int i = 0; i < split; i += 2) {
			float[] p = road[i], nearest = null;
			double best = Double.MAX_VALUE;
			for (int j = split; j < road.length; j++) {
				double d = Math.hypot(road[j][0] - p[0], road[j][1] - p[1]);
				if (d < best) {
					best = d;
					nearest = road[j];
				}
			}
			centre.add(new float[] { (p[0] + nearest[0]) / 2, (p[1] + nearest[1]) / 2 });
		}
		// Points every 10 px along the middle of the road.
		for (int i = 0; i < centre.size(); i++) {
			float[] a = centre.get(i), b = centre.get((i + 1) % centre.size());
			int steps = Math.max(1, (int) (Math.hypot(b[0] - a[0], b[1] - a[1]) / 10));
			for (int s = 0; s < steps; s++)
				middle.add(new float[] { a[0] + (b[0] - a[0]) * s / steps, a[1] + (b[1] - a[1]) * s / steps });
		}
		int here = nearest(Assets.startX, Assets.startY);
		float[] next = middle.get((here + 1) % middle.size()), now = middle.get(here);
		double headingX = -Math.sin(Assets.carangle), headingY = Math.cos(Assets.carangle);
		direction = (next[0] - now[0]) * headingX + (next[1] - now[1]) * headingY >= 0 ? 1 : -1;
	}

	int nearest(float x, float y) {
		int best = 0;
		for (int i = 1; i < middle.size(); i++)
			if (Math.hypot(middle.get(i)[0] - x, middle.get(i)[1] - y) < Math.hypot(middle.get(best)[0] - x,
					middle.get(best)[1] - y))
				best = i;
		return best;
	}

	/** Drives until the race leaves the Running state or timeoutMillis pass; true if it finished. */
	boolean race(long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		boolean gas = false;
		while (System.currentTimeMillis() < end && GameScreen.state == GameScreen.GameState.Running) {
			float[] target = middle.get(Math.floorMod(nearest(Car.frontX, Car.frontY) + 8 * direction, middle.size()));
			double wanted = Math.atan2(-(target[0] - Car.frontX), target[1] - Car.frontY);
			double steer = Math.IEEEremainder(wanted - Car.carangle, 2 * Math.PI);
			// Car turns by the reading less a 0.3 dead zone, divided by 15 at sensitivity 0; phones
			// read the negated X axis.
			double reading = steer * (30 - Assets.sensitivity % 10 * 2) / 2 + Math.signum(steer) * 0.3;
			driver.tilt((float) -Math.max(-9, Math.min(9, reading)), 9f);
			boolean wantGas = Assets.laps <= Assets.numberoflaps && (Math.abs(steer) < 0.4 || Car.v < 6);
			if (wantGas != gas) {
				driver.touch(wantGas ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 240, 300);
				gas = wantGas;
			}
			GameDriver.sleep(15);
		}
		if (gas)
			driver.touch(MotionEvent.ACTION_UP, 240, 300);
		return GameScreen.state == GameScreen.GameState.Finnish;
	}
}
