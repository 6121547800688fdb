/*
 * Holds two points, (x1, y1) and (x2, y2), plus a sector number as public fields.
 */
package com.brileren.overdrive.listclasses;

public class Roadobstickles {
	public float x1;
	public float y1;
	public float x2;
	public float y2;
	public int sectornr;
	/**
	 * The constructor does not set this field, so it stays null until something assigns it.
	 */
	public String obstickletype;
	
	public Roadobstickles(float x1, float y1, float x2, float y2, int sectornr){
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.sectornr = sectornr;
	}
}
