/*
 * Shows one of two leaderboards, friends or all players, and lets a tap on one of two tabs switch
 * between them. The constructor loads both tab backgrounds, empties the shared static lists and
 * then calls Settings to populate them. update only changes the screen field, and present reads
 * that field each frame to pick which list and background to draw. Rows come from the public
 * static lists, so anything added to them after construction appears on the next frame.
 */
package com.brileren.overdrive;

import android.graphics.Color;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;
import com.brileren.overdrive.listclasses.Leaderboardall;
import com.brileren.overdrive.listclasses.Leaderboardfriends;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardScreen extends Screen {
	/**
	 * Field initializers run after super(game) returns, which is why game can already be read
	 * here; the constructor and present both draw through this g.
	 */
	Graphics g=game.getGraphics();
	/**
	 * Public and static, so entries outlive the screen and can be added from other classes;
	 * present reads whatever the lists hold at draw time.
	 */
	public static List<Leaderboardall> leaderboardall = new ArrayList<Leaderboardall>();
	public static List<Leaderboardfriends> leaderboardfriends = new ArrayList<Leaderboardfriends>();
	/**
	 * Selected tab: 0 draws the friends list and 1 draws all players, so the screen opens on the
	 * all-players view.
	 */
	public int screen=1;
	public int allfriends=0;
	public int allplayers=1;
	

	public LeaderboardScreen(Game game) {
		super(game);
		Assets.gameposition=Assets.positionleaderboard;
		Assets.leaderboardallplayers=g.newPixmap("leaderboardallplayers.png", Graphics.PixmapFormat.RGB565);
		Assets.leaderboardfriends=g.newPixmap("leaderboardfriends.png", Graphics.PixmapFormat.RGB565);
		// Both lists are emptied before the Settings calls, so whatever those calls add is not
		// appended after rows left by an earlier LeaderboardScreen.
		LeaderboardScreen.leaderboardall.clear();
		LeaderboardScreen.leaderboardfriends.clear();
		Settings.leaderboardall();
		Settings.leaderboardfriends();
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents=game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents=game.getInput().getKeyEvents();
		int len=touchEvents.size();
		for(int i=0;i<len;i++){
			Input.TouchEvent event=touchEvents.get(i);
			// Tabs switch on press rather than release; other touch types and all key events are
			// ignored.
			if(event.type==Input.TouchEvent.TOUCH_DOWN){
				// The two tab ranges share a row and do not overlap, so one press sets at most one
				// value.
				if(inBounds(event, 25, 100, 200, 75)){
					screen=0;
				}
				else if(inBounds(event, 250, 100, 200, 75)){
					screen=1;
				}
			}
		}

	}

	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		// Strict comparisons exclude the first and last pixel column and row: x=25 with width 200
		// accepts event.x from 26 to 223.
		if(event.x > x && event.x < x + width - 1 && event.y > y && event.y < y+height -1)
			return true;
		else 
			return false;
	}

	@Override
	public void present(float deltaTime) {
		switch(screen){
		case 0:
			g.drawPixmap(Assets.leaderboardfriends, 0, 0);
			g.drawText("Nick ", 45, 200, 20 , Color.WHITE);
			g.drawText("Score ", 180, 200, 20 , Color.WHITE);
			
			// Rows start at y=240 and step 20 px, with rank, name, score and three counts at x 10,
			// 45, 180, 316, 366 and 416. The first entry with score 0 ends the loop, so nothing
			// after it is drawn even when later scores are nonzero.
			for(int i = 0;i<leaderboardfriends.size() ; i++){
				Leaderboardfriends leaderboardfriends = LeaderboardScreen.leaderboardfriends.get(i);
				String allfriendsusername = leaderboardfriends.allfriendsusername;
				int allfriendsscore = leaderboardfriends.allfriendsscore;
				int allfriendsgold = leaderboardfriends.allfriendsgold;
				int allfriendssilver = leaderboardfriends.allfriendssilver;
				int allfriendsbronze = leaderboardfriends.allfriendsbronze;
				if(allfriendsscore==0)
					break;
				else {
				g.drawText((i+1) + "# ", 10, (i * 20) + 240, 20 , Color.WHITE);
				g.drawText(allfriendsusername, 45, (i * 20) + 240, 20 , Color.WHITE);
				g.drawText(""+allfriendsscore, 180, (i * 20) + 240, 20 , Color.WHITE);
				g.drawText(""+allfriendsgold, 316, (i * 20) + 240, 20 , Color.WHITE);
				g.drawText(""+allfriendssilver, 366, (i * 20) + 240, 20 , Color.WHITE);
				g.drawText(""+allfriendsbronze, 416, (i * 20) + 240, 20 , Color.WHITE);
				}
				
			}
			break;
		case 1:
			g.drawPixmap(Assets.leaderboardallplayers, 0, 0);
			g.drawText("Nick ", 45, 200, 20 , Color.WHITE);
			g.drawText("Score ", 180, 200, 20 , Color.WHITE);
			
			// Same layout and zero-score cutoff as the friends list; entry index 2 gets rank "3# "
			// at y=280.
			for(int i = 0;i<leaderboardall.size() ; i++){
				Leaderboardall leaderboardall = LeaderboardScreen.leaderboardall.get(i);
				String allplayersusername = leaderboardall.allplayersusername;
				int allplayerscore = leaderboardall.allplayerscore;
				int allplayergold = leaderboardall.allplayergold;
				int allplayersilver = leaderboardall.allplayersilver;
				int allplayerbronze = leaderboardall.allplayerbronze;
				
				if(allplayerscore==0)
					break;
				else{
					g.drawText((i+1) + "# ", 10, (i * 20) + 240, 20 , Color.WHITE);
					g.drawText(allplayersusername, 45, (i * 20) + 240, 20 , Color.WHITE);
					g.drawText(""+allplayerscore, 180, (i * 20) + 240, 20 , Color.WHITE);
					g.drawText(""+allplayergold, 316, (i * 20) + 240, 20 , Color.WHITE);
					g.drawText(""+allplayersilver, 366, (i * 20) + 240, 20 , Color.WHITE);
					g.drawText(""+allplayerbronze, 416, (i * 20) + 240, 20 , Color.WHITE);
				}
			}
			break;
		}

	}
	private void texttime(long time,int listrow,int x) {
		Graphics g = game.getGraphics();
	    // time is split as milliseconds. 83456 gives minutt 1, sekund 23, hundredel 45 and
	    // tusendel 6, shown as "01:23:456". Minutes wrap at 60.
	    int minutt = (int) (time / 60000 % 60);
	    int sekund = (int) (time / 1000) % 60;
	    int hundredel = (int) (time / 10) % 100;
	    int tusendel = (int) (time) % 10;

	    //minuttake
	    int timinutt = (minutt) / 10;

		// Each digit gets its own 10 px cell starting at x. Row listrow sits at y = 120 + 20*listrow.
		g.drawText("" + (timinutt), x, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText("" + (minutt % 10), x+10, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText(":", x+20, listrow * 20 + 120, 20, Color.WHITE);

		//sekundtake
	    int tisekund = (sekund) / 10;

		g.drawText("" + (tisekund), x+30, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText("" + (sekund % 10), x+40, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText(":", x+50, listrow * 20 + 120, 20, Color.WHITE);

		//hundredeltake
	    int tihundredel = (hundredel) / 10;

		g.drawText("" + (tihundredel), x+60, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText("" + (hundredel % 10), x+70, listrow * 20 + 120, 20, Color.WHITE);
		g.drawText("" + (tusendel), x+80, listrow * 20 + 120, 20, Color.WHITE);
	}

	/**
	 * The lifecycle hooks do nothing; the lists and pixmaps stay in static fields after the screen
	 * changes.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
