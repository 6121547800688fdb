package com.brileren.overdrive.listclasses;

/**
 * Plain mutable holder; the constructor stores its arguments unchecked, so brukernavn may be null.
 */
public class Friendslist {
	public String brukernavn;
	public int besttrack;
	public int bestscore;
	public int bestlap;
	
	public Friendslist(String brukernavn, int besttrack, int bestscore, int bestlap){
		this.brukernavn = brukernavn;
		this.besttrack = besttrack;
		this.bestscore = bestscore;
		this.bestlap = bestlap;
	}

}
