package com.brileren.overdrive.listclasses;

/**
 * Same fields and constructor as Friendslist; values are stored unchecked.
 */
public class Topplist {
	public String brukernavn;
	public int besttrack;
	public int bestscore;
	public int bestlap;
	
	public Topplist(String brukernavn, int besttrack, int bestscore, int bestlap){
		this.brukernavn = brukernavn;
		this.besttrack = besttrack;
		this.bestscore = bestscore;
		this.bestlap = bestlap;
	}

}
