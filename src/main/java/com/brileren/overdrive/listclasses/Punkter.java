/*
 * Holds a CharSequence paired with a float x/y position, all as public fields set by the
 * constructor.
 */
package com.brileren.overdrive.listclasses;

public class Punkter {
	
	public CharSequence text;
	public float currentx;
	public float currenty;
	
	public Punkter(CharSequence text, float currentx, float currenty) {
		this.text = text;
		this.currentx = currentx;
		this.currenty = currenty;	
	}
	
}
