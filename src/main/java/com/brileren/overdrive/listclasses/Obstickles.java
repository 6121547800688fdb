package com.brileren.overdrive.listclasses;

/**
 * One wall segment from (x1, y1) to (x2, y2).
 */
public class Obstickles {
	public float x1;
	public float y1;
	public float x2;
	public float y2;

	public Obstickles(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}
}
