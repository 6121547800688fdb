package com.brileren.overdrive.listclasses;

/**
 * Same fields and constructor as Friendslist; values are stored unchecked.
 */
public class Topplist {
	public String brukernavn;
	public int besttrack;
	public int bestscore;
	public int star;
	
	public Topplist(String brukernavn, int besttrack, int bestscore, int star){
		this.brukernavn = brukernavn;
		this.besttrack = besttrack;
		this.bestscore = bestscore;
		this.star = star;
	}

}
