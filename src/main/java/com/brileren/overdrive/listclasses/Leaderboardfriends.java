/*
 * Holds one user name with a score and gold, silver and bronze counts as public fields. The
 * constructor takes the arguments in exactly that order and copies each one unchanged.
 */
package com.brileren.overdrive.listclasses;

public class Leaderboardfriends {
	public String allfriendsusername;
	public int allfriendsscore;
	public int allfriendsgold;
	public int allfriendssilver;
	public int allfriendsbronze;
	
	public Leaderboardfriends(String allfriendsusername, int allfriendsscore, int allfriendsgold, int allfriendssilver, int allfriendsbronze){
		this.allfriendsusername = allfriendsusername;
		this.allfriendsscore = allfriendsscore;
		this.allfriendsgold = allfriendsgold;
		this.allfriendssilver = allfriendssilver;
		this.allfriendsbronze = allfriendsbronze;
	}
}
