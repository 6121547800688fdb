package com.brileren.overdrive.listclasses;

/**
 * Holds a user name with best time, score and lap values, each copied by the constructor into a
 * public field.
 */
public class Topplist {
	public String brukernavn;
	public int besttime;
	public int bestscore;
	public int bestlap;
	
	public Topplist(String brukernavn, int besttime, int bestscore, int bestlap){
		this.brukernavn = brukernavn;
		this.besttime = besttime;
		this.bestscore = bestscore;
		this.bestlap = bestlap;
	}

}
