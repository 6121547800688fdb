/*
 * Static geometry and race-rule helpers: point rotation, segment intersection, time formatting,
 * and pushing the car front off obstacle lines. It also holds the checkpoint and lap logic, which
 * updates lap count, best lap and which ghost list keeps recording. These methods read and write
 * static fields of Assets, Car and Track directly rather than returning results.
 */
package com.brileren.overdrive;

import com.brileren.overdrive.listclasses.Ghostfirst;
import com.brileren.overdrive.listclasses.Ghostsecond;

public class gamemechanic {

	/**
	 * Rotates (x, y) by r radians with the standard formula; rotateX(1, 0, π/2) ≈ 0 and rotateY(1,
	 * 0, π/2) ≈ 1.
	 */
	public static float rotateX(float x, float y, double r) {
		return (float) (x * Math.cos(r) - y * Math.sin(r));
	}

	public static float rotateY(float x, float y, double r) {
		return (float) (x * Math.sin(r) + y * Math.cos(r));
	}
	
	/**
	 * Formats milliseconds as mm:ss:hh, with minutes wrapping at 60. For 83456 ms, minutes = 1,
	 * seconds = 23 and hundredths = 45, giving "01:23:45".
	 */
	public static String time(long runningtime) {
		int minutt = (int) (runningtime /60000L % 60L); 
		int sekund = ((int) (runningtime /1000L) % 60);
		int hundredel = ((int) (runningtime /10L) % 100);

        int timinutt = minutt/10;
        int tisekund = sekund/10;
        int tihundredel = hundredel/10;

		
		return "" + timinutt + minutt % 10 + ":" + tisekund + sekund % 10 + ":" + tihundredel + hundredel % 10  ;
	}
	
	/**
	 * Tests the segment from point i to point i+1 against the car segment from front to rear, so
	 * i+1 must be a valid row. t2 is the parameter along the car segment and t1 the parameter
	 * along the obstacle. The result is true when both lie in [0, 1], meaning the segments cross.
	 */
	static boolean collisiontest(float[][] obstickle, int i, float frontX, float frontY, float rearX, float rearY) {
		
		float x1 = obstickle[i][0];
		float y1 = obstickle[i][1];
		float x2 = obstickle[i + 1][0];
		float y2 = obstickle[i + 1][1];

		// check if car intersects obstickle
		double t2 = ((y1 - y2) * frontX - (x1 - x2) * frontY + x1 * y2 - x2 * y1);
		t2 = (float) t2 / ((y1 - y2) * frontX - (y1 - y2) * rearX - (frontY - rearY) * (x1 - x2));
		double t1 = (-x1 + frontX + (rearX - frontX) * t2) / (x2 - x1);
		
		if ( t1 >= 0 & t1 <= 1 & t2 >= 0 & t2 <= 1 ) 
		 return true ;
		else 
         return false;          
	}

	/**
	 * Returns atan2(x1-x2, y2-y1). The result is 0 when both points share an x and the first has
	 * the smaller y.
	 */
	public static float vectortoradianer(float carX, float carY, float angleX, float angleY) {
		return (float) Math.atan2((carX - angleX), -(carY - angleY));
	}

	public static void distancetoline(Car car, float bmpX, float bmpY) {
		float laneangle, distX, distY, rotatevectory;
		double rotateangle;

		// Walks each consecutive pair of obstacle points, using Car.frontX/frontY rather than the
		// bmp parameters. It stops after the first correction.
		for (int o = 0; o < Assets.obstickles.length - 1; o++) {
			float x1 = Assets.obstickles[o][0];
			float y1 = Assets.obstickles[o][1];
			float x2 = Assets.obstickles[o + 1][0];
			float y2 = Assets.obstickles[o + 1][1];

			// calculate angle of obstickle line
			laneangle = vectortoradianer(x1, y1, x2, y2);

			// For any nonzero laneangle θ, rotating by ±π - θ maps the segment onto the negative y
			// axis, from 0 to -length; θ = 0 uses π. So rotatevectory equals minus the segment
			// length.
			if (laneangle == 0.0f) {
				rotateangle = Math.PI;
			} else {
				rotateangle = (laneangle / Math.abs(laneangle)) * Math.PI - laneangle;
			}

			// and rotate distances to obstickle according to angle
			distX = rotateX(Car.frontX - x1, Car.frontY - y1, rotateangle);
			distY = rotateY(Car.frontX - x1, Car.frontY - y1, rotateangle);
			rotatevectory = rotateY(x2 - x1, y2 - y1, rotateangle);

			// if car is too close to obstickle do something
			if (distX < 11 & distX > -11 & distY < 0 & distY > rotatevectory) {
				distX = 11;
				// and rotate back distances to obstickle and recalculate position of car
				Car.frontX = x1 + rotateX(distX, distY, -rotateangle);
				Car.frontY = y1 + rotateY(distX, distY, -rotateangle);
				break;
			}
		}
	}

	public static double vectorlength(double x, double y, double x2, double y2) {
		return Math.sqrt((x2 - x) * (x2  - x) + (y2 - y) * (y2 - y));
	}

	/**
	 * Checkpoint segments start at points 2, 4 and 6. Crossing one sets its flag and clears the
	 * next, so they must be passed last in the order 1, 2, 3. Crossing the segment at point 0 then
	 * counts a lap. The array needs at least 8 points.
	 */
	public static void checkpoints(float frontX, float frontY, float rearX, float rearY) {
		if (collisiontest(Assets.checkpoints, 2,  frontX, frontY, rearX, rearY)) {
			Assets.Checkpoint1 = true;
			Assets.Checkpoint2 = false;			
		}
		if (collisiontest(Assets.checkpoints, 4, frontX, frontY, rearX, rearY)) {
					Assets.Checkpoint2 = true;
					Assets.Checkpoint3 = false;
		}

		if (collisiontest(Assets.checkpoints, 6,  frontX, frontY, rearX, rearY)) {
					Assets.Checkpoint3 = true;
		}
		if (collisiontest(Assets.checkpoints, 0,  frontX, frontY, rearX, rearY)) {
					if (Assets.Checkpoint1 & Assets.Checkpoint2 & Assets.Checkpoint3) {
						Assets.Checkpoint1 = false;
						Assets.Checkpoint2 = false;
						Assets.Checkpoint3 = false;
						Assets.laps++;
						// The first counted crossing starts the clock, since laps becomes 1 here.
						if (Assets.laps == 1) Assets.deltastarttime = System.nanoTime() / 1000000 ;
						
						Track.arrayelement = 0 ;
						Track.firstghost = Track.ghostfirst.size();
						Track.secondghost = Track.ghostsecond.size();

						// After lap 2 the first full lap becomes the best. Later laps take
						// runningtime minus the total at the previous crossing, so 95000 - 62000 =
						// 33000 ms replaces the best only if smaller.
						if (Assets.laps == 2) {
							Assets.currentbestlap = Assets.runningtime;
							Assets.recordghost = 2;
						} else {
							if (Assets.currentbestlap > Assets.runningtime - Assets.Lapcurrenttotaltime) {
								Assets.currentbestlap = Assets.runningtime - Assets.Lapcurrenttotaltime;
							}
						}
						// Each tick adds one sample, so the shorter list holds the faster lap. The
						// longer list is cleared and chosen for the next recording. With equal
						// sizes, neither is cleared and recordghost is unchanged.
						if (Assets.laps > 2) {
							if (Track.firstghost < Track.secondghost) {
								Track.ghostsecond.clear();
								Assets.recordghost = 2;
							}
							if (Track.firstghost > Track.secondghost) {
								 Track.ghostfirst.clear();
								 Assets.recordghost = 1;	
							}
						}
						Assets.Lapcurrenttotaltime = Assets.runningtime;
					}
		}
	}

	/**
	 * Scales the gap between turn and front by caraccell divided by Assets.turnY.
	 */
	public static float movecar(float turn, float front, float caraccell) {
		return ((turn - front) / Assets.turnY) * caraccell;
	}

	/**
	 * Clamps the angle to ±carmaxturnangle; the car argument is not read.
	 */
	public static double turnangle(Car car, double carmaxturnangle, double turnangle) {
		if (turnangle > carmaxturnangle) {
			turnangle = (float) carmaxturnangle ;
		} else if (turnangle < -carmaxturnangle) {
			turnangle = (float) -carmaxturnangle;
		}
		return turnangle;
	}

    /**
     * Appends samples exactly as Track.recordghost does, also ignoring its parameters.
     */
    public static void recordghost(float bmpX, float bmpY, float carangle) {
        if (Assets.laps == 1) {
           Track.ghostfirst.add(new Ghostfirst(Car.bmpX,Car.bmpY,Car.carangle));
        }
        if (Assets.laps == 2) {
           Track.ghostsecond.add(new Ghostsecond(Car.bmpX,Car.bmpY,Car.carangle));
        }
        if (Assets.laps > 2) {
           if (Assets.recordghost == 2) {
           Track.ghostsecond.add(new Ghostsecond(Car.bmpX,Car.bmpY,Car.carangle));
           } else if (Assets.recordghost == 1) {
           Track.ghostfirst.add(new Ghostfirst(Car.bmpX,Car.bmpY,Car.carangle));
           }
        }
    }

    /**
     * Integer division truncates c, so mapX 800 with frameX 320 gives c = 1. With mapX 960 and
     * frontX 0.5, c = 2, d = 1, and the result is -1.
     */
    public static int getmapPos(int mapX, int frameX, float frontX) {
        int d, c = (mapX - frameX) / frameX ;
        d = (int) (c * frontX);
        return -d;
    }
}
