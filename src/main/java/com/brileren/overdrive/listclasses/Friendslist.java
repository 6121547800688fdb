/*
 * Holds a user name with best time, score and lap values, each copied by the constructor into a
 * public field.
 */
package com.brileren.overdrive.listclasses;

public class Friendslist {
	public String brukernavn;
	public int besttime;
	public int bestscore;
	public int bestlap;
	
	public Friendslist(String brukernavn, int besttime, int bestscore, int bestlap){
		this.brukernavn = brukernavn;
		this.besttime = besttime;
		this.bestscore = bestscore;
		this.bestlap = bestlap;
	}

}
