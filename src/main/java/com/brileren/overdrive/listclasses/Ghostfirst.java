/*
 * Holds a float bitmap x/y position and a car angle, copied by the constructor into public fields.
 */
package com.brileren.overdrive.listclasses;

public class Ghostfirst {
	public float bmpX;
	public float bmpY;
	public float carangle;
	
	public Ghostfirst(float bmpX, float bmpY, float carangle){
		this.bmpX = bmpX;
		this.bmpY = bmpY;
		this.carangle = carangle;
	}
}
