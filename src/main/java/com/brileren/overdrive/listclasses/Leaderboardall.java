/*
 * Holds one user name with a total score and gold, silver and bronze counts as public fields. The
 * constructor takes the arguments in that order and copies each one unchanged.
 */
package com.brileren.overdrive.listclasses;

public class Leaderboardall {
	public String allplayersusername;
	public int allplayerscore;
	public int allplayergold;
	public int allplayersilver;
	public int allplayerbronze;
	
	public Leaderboardall(String allplayersusername, int allplayerscore, int allplayergold, int allplayersilver, int allplayerbronze){
		this.allplayersusername = allplayersusername;
		this.allplayerscore = allplayerscore;
		this.allplayergold = allplayergold;
		this.allplayersilver = allplayersilver;
		this.allplayerbronze = allplayerbronze;
	}
}
