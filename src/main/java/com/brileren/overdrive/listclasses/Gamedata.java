/*
 * Holds five int values for one track entry (id, star, best time, best lap and score), each copied
 * by the constructor into a public field.
 */
package com.brileren.overdrive.listclasses;

public class Gamedata {

	public int trackid;
	public int trackstar;
	public int besttime;
	public int bestlap;
	public int trackscore;
	
	public Gamedata(int trackid, int trackstar,int besttime, int bestlap, int trackscore){
		this.trackid = trackid;
		this.trackstar = trackstar;
		this.besttime = besttime;
		this.bestlap = bestlap;
		this.trackscore = trackscore;
	}
	
}
