/*
 * Holds a public list of Obstickles, empty at construction, plus a Random of its own.
 */
package com.brileren.overdrive.listclasses;

import java.util.ArrayList;
import java.util.Random;

public class Sectors {

	Random random = new Random();
	public ArrayList<Obstickles> obstickles = new ArrayList<Obstickles>();
}
