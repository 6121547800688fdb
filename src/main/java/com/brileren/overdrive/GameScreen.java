/*
 * Runs one race as a state machine over GameState: update hands each frame's touch events to the
 * handler of the current state, and present draws the track, then the panel for that state. Every
 * panel is drawn at vertical offset uiposition, which the Ready, Paused and Finnish handlers slide
 * in 10 px steps paced by Track.tickTime and Track.tick. While Running, touches set Car.F_traction
 * and track.update moves the race on. Once laps exceeds numberoflaps and the car slows below 0.5,
 * the score is taken and the state turns to Finnish. SaveData writes stars, scores and best times
 * into the Assets arrays, persists them through Settings and empties the leaderboard lists.
 */
package com.brileren.overdrive;

import android.graphics.Color;
import android.graphics.Rect;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Input.TouchEvent;
import com.brileren.framework.Screen;
import com.brileren.overdrive.listclasses.Friendslist;
import com.brileren.overdrive.listclasses.Ghostfirst;
import com.brileren.overdrive.listclasses.Ghostsecond;
import com.brileren.overdrive.listclasses.Topplist;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1002;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1003;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1004;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1005;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1006;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1007;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1008;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1009;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1010;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1011;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1012;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1013;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1014;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1015;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1016;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1017;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1018;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1019;
import com.brileren.overdrive.loadclasses.Load1000Tracks.LoadTrack1020;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2001;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2002;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2003;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2004;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2005;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2006;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2007;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2008;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2009;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2010;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2011;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2012;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2013;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2014;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2015;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2016;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2017;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2018;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2019;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2020;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3001;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3002;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3003;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3004;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3005;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3006;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3007;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3008;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3009;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3010;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3011;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3012;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3013;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3014;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3015;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3016;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3017;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3018;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3019;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3020;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4001;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4002;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4003;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4004;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4005;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4006;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4007;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4008;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4009;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4010;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4011;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4012;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4013;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4014;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4015;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4016;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4017;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4018;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4019;
import com.brileren.overdrive.loadclasses.Load4000Tracks.LoadTrack4020;
import com.brileren.overdrive.loadclasses.LoadTracks1000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks2000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks3000Screen;
import com.brileren.overdrive.loadclasses.LoadTracks4000Screen;

import java.util.ArrayList;
import java.util.List;

public class GameScreen extends Screen {
	/**
	 * Static, so it outlives a single screen; each constructor call resets it to Ready, and both
	 * update and present read it every frame to pick their branch.
	 */
	public static GameState state;
	/**
	 * Finnish is the after-race results state; Friends and Allplayers are the two leaderboard
	 * views, reachable from Ready and from each other.
	 */
	public enum GameState {
		Ready, Running, Paused, Finnish, Friends, Allplayers
	}
	/**
	 * Both leaderboard lists are static and are emptied by the constructor and by SaveData; the
	 * touch handlers call Settings for a list only when it is empty, so switching back and forth
	 * between the two views reuses what is already held.
	 */
	public static List<Friendslist> friendslist = new ArrayList<Friendslist>();
	public static List<Topplist> topplist = new ArrayList<Topplist>();
	/**
	 * Created fresh for each screen; its update runs only in the Running state.
	 */
	Track track;
	float touchx,touchy,dragedx,dragedy;
	Rect dst = new Rect();
	public static boolean gamestarting;
	/**
	 * blink counts frames from 0 to blinkfrekvence-1 in updateFinnish; drawFinnishUI shows the
	 * unlock label only while blink is below 80% of the period, so with 70 it shows for values 0
	 * to 55 and hides for 56 to 69.
	 */
	int blink,blinkfrekvence;
	/**
	 * uiposition is the screen y of the panel's top edge, shared by every draw method.
	 * isnextmapunlocked holds Trackstar10laps at index trackid, which is the next track's slot
	 * since this track's own slot is trackid-1; 0 there means the next track was still locked when
	 * the race began.
	 */
	int uiposition,isnextmapunlocked;
	/**
	 * Set at most once per race, in updateRunning, as the bronze time minus the finish time when
	 * the finish beats bronze; otherwise it stays 0.
	 */
	int score;
	
	/**
	 * Resets every per-race global in Assets, so a restart through a new GameScreen runs the same
	 * track with empty lap data and a zeroed clock.
	 */
	public GameScreen(Game game) {
		super(game);
		
		friendslist.clear();
		topplist.clear();
		// Read here, before any SaveData call of this race can set the next track's slot to 1, so
		// the results screen can still tell a fresh unlock from an earlier one.
		isnextmapunlocked=Assets.Trackstar10laps[Assets.trackid];
		Assets.gameposition=Assets.positiongameready;
		blink=0;
		blinkfrekvence=70;
		// The Ready panel starts at 172 minus the ad height; starting the race slides it down to
		// 595 minus the same height.
		uiposition=172-Assets.reklame;
		gamestarting=false;
		track = new Track();
		state = GameState.Ready;
		score=0;
		// Ten slots cover the largest lap count handled by the switches below, which handle 3, 5
		// or 10 laps.
		Assets.Laptime=new long [10];
		Assets.laps=0;
		Assets.Lapcurrenttotaltime=0;
		Assets.currentbestlap=0;
		Assets.runningtime=0;
		// With 1, displayghost reads Track.ghostsecond; with 2 it reads Track.ghostfirst.
		Assets.recordghost=1;
		Assets.finishtime=0;
	}
	
	@Override
	public void update(float deltaTime) {
		// Touch events are fetched once and shared by the state handlers; key events are fetched
		// and dropped.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		 // Plain ifs rather than else-if: a handler that changes state lets the new state's
		 // handler run in the same frame with the same touch list, so Ready switching to Running
		 // is followed at once by updateRunning.
		 if (state == GameState.Ready) 
		    	updateReady(touchEvents);
		 if (state == GameState.Running) 
		    	updateRunning(touchEvents, deltaTime);
		 if (state == GameState.Paused) 
				updatePaused(touchEvents);
		 if (state == GameState.Finnish) 
				updateFinnish(touchEvents);

		 if (state == GameState.Friends) 
			 updateFriends(touchEvents);
		 
		 if (state == GameState.Allplayers) 
			 updateAllplayers(touchEvents);
		 
	}
    @Override
    public void present(float deltaTime) {
        // The track is drawn first so the panel lies on top of it; only one panel is drawn per
        // frame.
        drawWorld();
        if(state == GameState.Ready) 
            drawReadyUI();
        else if(state == GameState.Running) 
            drawRunningUI();
        else if(state == GameState.Paused) 
            drawPausedUI();
        else if(state == GameState.Finnish) 
            drawFinnishUI();
        else if(state == GameState.Friends) 
        	drawFriendsUI();
        else if(state == GameState.Allplayers) 
        	drawAllplayersUI();
    }
    
    /**
     * Rows start 120 px below the panel top and are 20 px apart; the columns at x 180, 260 and 370
     * line up under the header words drawn just below.
     */
    private void drawAllplayersUI() {
		Graphics g = game.getGraphics();
        g.drawPixmap(Assets.UI, 0, uiposition);
        g.drawPixmap(Assets.gamescreenallplayers, 0, uiposition);
        
        g.drawText("Score ", 180,uiposition+90, 20.0F,Color.WHITE);
		g.drawText("Tracktime ", 260,uiposition+90, 20.0F,Color.WHITE);
		g.drawText("Laptime ", 370,uiposition+90, 20.0F,Color.WHITE);
		
        // The total count is drawn only once it is non-null.
        if(Assets.totalplayers!=null)
        	g.drawText("Top 25 players:         Total players:  "+Assets.totalplayers, 10,63+uiposition, 20.0F,Color.WHITE);

        for (int i=0;i<topplist.size();i++) {
        	Topplist activeplayer = topplist.get(i);
        	String brukernavn = activeplayer.brukernavn;
        	int besttime= activeplayer.besttime;
        	int bestscore = activeplayer.bestscore;
        	int bestlap = activeplayer.bestlap;
        	// The first entry with a zero best score ends the list, so no entry after it is drawn;
        	// the friends view has no such cut-off.
        	if(bestscore==0)break;
        	 // i+1 is added as ints before the string is joined, so row 0 is labelled 1#.
        	 g.drawText(i+1+"# ", 10,(i*20)+uiposition+120, 20.0F,Color.WHITE);
    		 g.drawText(brukernavn, 45,uiposition+120+(i*20), 20.0F,Color.WHITE);
    		 g.drawText(brukernavn, 45,uiposition+120+(i*20), 20.0F,Color.WHITE);
    		 g.drawText(bestscore+"", 180,uiposition+120+(i*20), 20.0F,Color.WHITE);

    		texttime(besttime, i, 260);
    		texttime(bestlap, i, 370);
    		
        }
	}

	/**
	 * Touches act only on release. The left box (x 1 to 148, y 1 to 298 after inBounds trimming)
	 * returns to Ready; the box from x 161 to 308 opens Friends, calling Settings first only if
	 * friendslist is empty.
	 */
	private void updateAllplayers(List<TouchEvent> touchEvents) {
		game.getInput().getKeyEvents();
        int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if (inBounds(event, 0, 0, 150, 300)) {
					state = GameState.Ready;
				}
				if (inBounds(event, 160, 0, 150,300)) {
					if(friendslist.size()==0)
						Settings.getfriendsscore();
					state = GameState.Friends;
				}
			}
		}
	}

	/**
	 * Uses the same row layout as drawAllplayersUI but draws every entry, zero scores included.
	 */
	private void drawFriendsUI() {
		Graphics g = game.getGraphics();
        g.drawPixmap(Assets.UI, 0, uiposition);
        g.drawPixmap(Assets.gamescreenfriends, 0, uiposition);
        if(Assets.totalfriends!=null)
        	g.drawText("Your friends toppscore!   "+Assets.totalfriends, 10,63+uiposition, 20.0F,Color.WHITE);
		
        g.drawText("Score ", 180,uiposition+90, 20.0F,Color.WHITE);
		g.drawText("Tracktime ", 260,uiposition+90, 20.0F,Color.WHITE);
		g.drawText("Laptime ", 370,uiposition+90, 20.0F,Color.WHITE);
		
        for (int i=0;i<friendslist.size();i++) {
        	Friendslist activefriend = friendslist.get(i);
        	String brukernavn = activefriend.brukernavn;
        	int besttime= activefriend.besttime;
        	int bestscore = activefriend.bestscore;
        	int bestlap = activefriend.bestlap;
        	
        	g.drawText(i+1+"# ", 10,uiposition+120+(i*20), 20.0F,Color.WHITE);
    		g.drawText(brukernavn, 45,(i*20)+uiposition+120, 20.0F,Color.WHITE);
    		g.drawText(bestscore+"", 180,uiposition+120+(i*20), 20.0F,Color.WHITE);
    		
    		texttime(besttime, i, 260);
    		texttime(bestlap, i, 370);
        }
        
       
	}
	/**
	 * Draws a millisecond time as mm:ss:hh plus one more digit into row listrow of the list, with
	 * glyphs 10 px apart from x. Example: 83456 ms shows as 01:23:456. Minutes wrap at
	 * 60, so the hours of a time of an hour or more are not shown.
	 */
	private void texttime(long time, int listrow, int x) {
		Graphics g = game.getGraphics();
		
 		int minutt = (int) (time / 60000L % 60);// 1000ms = 1sec,(x 60) = 1minutt,need both since minutt*1000=sekunder
		int sekund = (int) (time / 1000) % 60;// 1000 ms = 1 sec then %=60 since sec more than 60 will be incress the minutt
		// hundredel is the time in hundredths modulo 100 and tusendel is the last millisecond
		// digit, so together they supply the three decimals.
		int hundredel = (int) (time / 10) % 100;
		int tusendel = (int) time % 10;
		
		int timinutt, tisekund, tihundredel;

		timinutt = minutt / 10;
		tisekund = sekund / 10;
		tihundredel = hundredel / 10;

		// Each glyph is placed 10 px right of the previous one, on the same row y as the name and
		// score columns.
		g.drawText(timinutt+"",x,(listrow*20)+uiposition+120 , 20.0F,Color.WHITE);
		g.drawText(minutt % 10+"",x+10, uiposition+120+(listrow*20), 20.0F,Color.WHITE);
		g.drawText(":",x+20,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
    	
		g.drawText(tisekund+"",x+30,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
		g.drawText(sekund % 10+"",x+40,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
		g.drawText(":",x+50,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
		
		g.drawText(tihundredel+"",x+60,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
		g.drawText(hundredel % 10+"",x+70,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
    	
		g.drawText(tusendel+"",x+80,uiposition+120+(listrow*20), 20.0F,Color.WHITE);
	}

	/**
	 * The left box goes back to Ready; the box from x 321 to 468 clears Assets.response, calls
	 * Settings for the all-players list only if topplist is empty, and switches to Allplayers.
	 */
	private void updateFriends(List<TouchEvent> touchEvents) {
		game.getInput().getKeyEvents();
        int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if (inBounds(event, 0, 0, 150, 300)) {
					state = GameState.Ready;
				}
				if (inBounds(event, 320, 0, 150, 300)) {
					Assets.response="";
					if(topplist.size()==0)
						Settings.getAllplayersscore();
					state = GameState.Allplayers;
				}
			}
		}
	}

    /**
     * The map is offset by Assets.MapPosX and MapPosY; the car and ghost are drawn with the same
     * offset added, so all three scroll together.
     */
    private void drawWorld() {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.Track, (int) Assets.MapPosX,
				(int) Assets.MapPosY);
    }
    
    /**
     * Taps in the top band open the leaderboards and a tap below y 250 starts the slide. The slide
     * then continues on later frames without further touches until the panel reaches its lowest
     * position and Running begins.
     */
    private void updateReady(List<TouchEvent> touchEvents) {
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if(event.type != TouchEvent.TOUCH_UP) continue;
            // The else below belongs to the all-players test only, but the friends box ends at y
            // 248 and the start area begins at y 251, so one touch never hits two of them.
            if(inBounds(event, 160, 0, 150, 250)) {
            	Assets.response="";
            	if(friendslist.size()==0)
            		Settings.getfriendsscore();
            	state = GameState.Friends;
			}
            if(inBounds(event, 320, 0, 150, 250)) {
            	Assets.response="";
            	if(topplist.size()==0)
            		Settings.getAllplayersscore();
            	state = GameState.Allplayers;
			}else
				if(inBounds(event, 0, 250, 480, 800)) {
					gamestarting = true;
				}
        }
        if(gamestarting) {
			// Track.tickTime grows by a fixed 0.07 per update, not by deltaTime, and each whole
			// Track.tick used up moves the panel 10 px. From 172 with no ad height, 43 steps reach
			// 602, which is clamped to 595 and ends the slide.
			Track.tickTime += 0.07;
			while (Track.tickTime > Track.tick) {
				Track.tickTime -= Track.tick;				
				uiposition+=10;
				if(uiposition>=595-Assets.reklame){
					uiposition=595-Assets.reklame;
					gamestarting = false;
					Assets.gameposition =Assets.positiongamerunning;
					state = GameState.Running;
				}
			}
		}
    }
    
    /**
     * Lays out labels from Assets.text rows through drawtext and times through drawtime, each
     * block 48 px below the previous one: clock, best lap and lap count, then target times, stored
     * bests with stars, and the stored score for the current lap count.
     */
    private void drawReadyUI() {
        Graphics g = game.getGraphics();
        
        g.drawPixmap(Assets.UI, 0, uiposition);
        g.drawPixmap(Assets.gamescreentrack, 0, uiposition);// tekst nederst ved lapstart

        drawtext(15, uiposition+ 10 + 48, 1, 0, 168, 48);
		drawtime(Assets.runningtime,183,uiposition+10+48);
	    drawtext(15, uiposition+ 58 + 48, 2, 0, 168,48);
	    drawtime(Assets.currentbestlap,183,uiposition+58+48);
	    drawtext(15, uiposition+ 106 + 48, 3, 0, 168,48);
	    // Digit glyphs sit in row 0 of the text sheet, 24 px apart, so digit d is cropped at x
	    // d*24; 7 laps draws the tens digit 0 from x 0 and the ones digit 7 from x 168.
	    g.drawPixmap(Assets.text, 183, uiposition+106+48, (Assets.laps / 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 207, uiposition+106+48, (Assets.laps % 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 232, uiposition+106+48, 168, 144, 24, 48);//divider
		g.drawPixmap(Assets.text, 252, uiposition+106+48, (Assets.numberoflaps / 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 276, uiposition+106+48, (Assets.numberoflaps % 10) *24, 0, 24, 48);

        
        g.drawPixmap(Assets.text, 72, uiposition+ 154+24+48, (Assets.numberoflaps / 10) *24, 0, 24, 48);
        g.drawPixmap(Assets.text, 96, uiposition+ 154+24+48, (Assets.numberoflaps % 10) *24, 0, 24, 48);
        
        // A single lap crops the same label row 20 px narrower, 124 instead of 144.
        if(Assets.numberoflaps==1)
	        drawtext(72, uiposition+ 154+24+48, 4, 0, 124, 48);// laps
        else
        	drawtext(72, uiposition+ 154+24+48, 4, 0, 144, 48);// laps
        
        drawtext(24, uiposition+ 202+24+48, 6, 0, 48, 48); // bronzestar
        drawtime(Assets.TracktimeBronze,72,uiposition+202+24+48);
        drawtext(265, uiposition+ 202+24+48, 5, 0, 400, 48);// bestName
        
        drawtext(24, uiposition+ 250+24+48, 6, 48, 48, 48); // sievrestar
        drawtime(Assets.TracktimeSilver,72,uiposition+250+24+48);
        drawtext(24, uiposition+ 298+24+48, 6, 96, 48, 48); // goldstar
        drawtime(Assets.TracktimeGold,72,uiposition+298+24+48);
        
        drawtext(15, uiposition+ 388+24+48, 2, 0, 480, 48);//Current best lap
        // Per-track arrays are indexed by trackid-1; a stored 0 means nothing recorded, and row 10
        // is drawn in place of a time.
        if(Assets.Trackbestlaptime[Assets.trackid-1]!=0)
        	drawtime(Assets.Trackbestlaptime[Assets.trackid-1],240,uiposition+388+24+48);
        else
        	drawtext(240, uiposition+ 388+24+48, 10, 0, 480, 48);//Not Cleared yet...
        
        //Fordelingen mellom de ulike tider alt etter hvor mange runder som skal kjøres.
        switch(Assets.numberoflaps){
        // Only 3, 5 and 10 laps have cases, so any other lap count draws no stored race time or
        // star here.
        case 3:drawtext(15, uiposition+ 412, 9, 0, 480, 48);//Current best 3laps laps
                if(Assets.Trackbesttime3laps[Assets.trackid-1]!=0)
                	drawtime(Assets.Trackbesttime3laps[Assets.trackid-1],240,uiposition+412);
                else
                	drawtext(240, uiposition+ 412, 10, 0, 480, 48);//Not Cleared yet...
        	
               // A zero best is excluded first, then gold is chosen within TracktimeGold, silver
               // within TracktimeSilver and bronze within TracktimeBronze; any other stored time
               // gets the crop at x 144.
               if(Assets.Trackbesttime3laps[Assets.trackid-1]!=0&&Assets.Trackbesttime3laps[Assets.trackid-1]<=Assets.TracktimeBronze){
            	   if(Assets.Trackbesttime3laps[Assets.trackid-1]<=Assets.TracktimeGold)
            		   drawtext(428, uiposition+ 412, 6, 96, 48, 48); // goldstar
            	   else if(Assets.Trackbesttime3laps[Assets.trackid-1]<=Assets.TracktimeSilver)
            		   drawtext(428, uiposition+ 412, 6, 48, 48, 48); // sievrestar
            	   else if(Assets.Trackbesttime3laps[Assets.trackid-1]<=Assets.TracktimeBronze)
            		   drawtext(428, uiposition+ 412, 6, 0,48, 48); // bronzestar
                  }else drawtext(428, uiposition+ 412, 6, 144,48, 48);//
        break;
        // Same layout as the 3-lap case, reading the 5-lap best times.
        case 5:drawtext(15, uiposition+ 412, 9, 0, 480, 48);
                if(Assets.Trackbesttime5laps[Assets.trackid-1]!=0)
                	drawtime(Assets.Trackbesttime5laps[Assets.trackid-1],240,uiposition+412);
                else
                	drawtext(240, uiposition+ 412, 10, 0, 480, 48);//Not Cleared yet...
        	
               if(Assets.Trackbesttime5laps[Assets.trackid-1]!=0&&Assets.Trackbesttime5laps[Assets.trackid-1]<=Assets.TracktimeBronze){
            	   if(Assets.Trackbesttime5laps[Assets.trackid-1]<=Assets.TracktimeGold)
            		   drawtext(428, uiposition+ 412, 6, 96, 48, 48); // goldstar
            	   else if(Assets.Trackbesttime5laps[Assets.trackid-1]<=Assets.TracktimeSilver)
            		   drawtext(428, uiposition+ 412, 6, 48, 48, 48); // sievrestar
            	   else if(Assets.Trackbesttime5laps[Assets.trackid-1]<=Assets.TracktimeBronze)
            		   drawtext(428, uiposition+ 412, 6, 0,48, 48); // bronzestar
            	   
                }else drawtext(428, uiposition+ 412, 6, 144,48, 48);//
        break;
        // Same layout again, reading the 10-lap best times.
        case 10:drawtext(15, uiposition+ 412, 9, 0, 480, 48);
        
                if(Assets.Trackbesttime10laps[Assets.trackid-1]!=0)
                	drawtime(Assets.Trackbesttime10laps[Assets.trackid-1],240,uiposition+412);
                else
                	drawtext(240, uiposition+ 412, 10, 0, 480, 48);//Not Cleared yet...
        	
               if(Assets.Trackbesttime10laps[Assets.trackid-1]!=0&&Assets.Trackbesttime10laps[Assets.trackid-1]<=Assets.TracktimeBronze){
            	   if(Assets.Trackbesttime10laps[Assets.trackid-1]<=Assets.TracktimeGold)
            		   drawtext(428, uiposition+ 412, 6, 96, 48, 48); // goldstar
            	   else if(Assets.Trackbesttime10laps[Assets.trackid-1]<=Assets.TracktimeSilver)
            		   drawtext(428, uiposition+ 412, 6, 48, 48, 48); // sievrestar
            	   else if(Assets.Trackbesttime10laps[Assets.trackid-1]<=Assets.TracktimeBronze)
            		   drawtext(428, uiposition+ 412, 6, 0,48, 48); // bronzestar
                }else drawtext(428, uiposition+ 412, 6, 144,48, 48);//
        		break;
        }
        //Draw check stars for best lap
                if(Assets.Trackbestlaptime[Assets.trackid-1]!=0&&(Assets.Trackbestlaptime[Assets.trackid-1]<=((Assets.TracktimeBronze-1500)  / Assets.numberoflaps))){
                	// A lap target is the race target minus 1500, divided by the lap count; with
                	// TracktimeBronze 61500 and 3 laps it is 20000, so a stored best lap of 20000
                	// or less earns at least bronze. The outer test already holds the bronze
                	// bound, so the innermost branch matches whenever it is reached.
                	if((Assets.Trackbestlaptime[Assets.trackid-1]<=((Assets.TracktimeGold-1500)  / Assets.numberoflaps)))
                		drawtext(428, uiposition+ 388+24+48, 6, 96, 48, 48); // goldstar
                	else if((Assets.Trackbestlaptime[Assets.trackid-1]<=((Assets.TracktimeSilver-1500)  / Assets.numberoflaps)))
                		drawtext(428, uiposition+ 388+24+48, 6, 48, 48, 48); // sievrestar
                	else if((Assets.Trackbestlaptime[Assets.trackid-1]<=((Assets.TracktimeBronze-1500)  / Assets.numberoflaps))) 
                		drawtext(428, uiposition+ 388+24+48, 6, 0,48, 48); // bronzestar
                }else drawtext(428, uiposition+ 388+24+48, 6, 144,48, 48);//
        
        // Row 19 cropped to 150 px labels the stored score for this lap count.
        drawtext(15, uiposition+ 440+24+48, 19, 0, 150, 48);
        switch(Assets.numberoflaps){
        // Six glyphs show the score from the hundred-thousands digit down; 12345 draws 0 1 2 3 4
        // 5, and any digit above the sixth is dropped by the %10.
        case 3:g.drawPixmap(Assets.text, 240, uiposition+440+24+48, (Assets.Trackscore3laps[Assets.trackid-1]/100000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 264, uiposition+440+24+48, (Assets.Trackscore3laps[Assets.trackid-1] /10000)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 288, uiposition+440+24+48, (Assets.Trackscore3laps[Assets.trackid-1] /1000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 312, uiposition+440+24+48, (Assets.Trackscore3laps[Assets.trackid-1] /100)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 336, uiposition+440+24+48, (Assets.Trackscore3laps[Assets.trackid-1]/10)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 360, uiposition+440+24+48, Assets.Trackscore3laps[Assets.trackid-1]%10 *24, 0, 24, 48);
        break;
	    case 5:g.drawPixmap(Assets.text, 240, uiposition+440+24+48, (Assets.Trackscore5laps[Assets.trackid-1]/100000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 264, uiposition+440+24+48, (Assets.Trackscore5laps[Assets.trackid-1] /10000)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 288, uiposition+440+24+48, (Assets.Trackscore5laps[Assets.trackid-1] /1000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 312, uiposition+440+24+48, (Assets.Trackscore5laps[Assets.trackid-1] /100)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 336, uiposition+440+24+48, (Assets.Trackscore5laps[Assets.trackid-1]/10)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 360, uiposition+440+24+48, Assets.Trackscore5laps[Assets.trackid-1]%10 *24, 0, 24, 48);
	    break;
	    case 10:g.drawPixmap(Assets.text, 240, uiposition+440+24+48, (Assets.Trackscore10laps[Assets.trackid-1]/100000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 264, uiposition+440+24+48, (Assets.Trackscore10laps[Assets.trackid-1] /10000)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 288, uiposition+440+24+48, (Assets.Trackscore10laps[Assets.trackid-1] /1000)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 312, uiposition+440+24+48, (Assets.Trackscore10laps[Assets.trackid-1] /100)%10 *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 336, uiposition+440+24+48, (Assets.Trackscore10laps[Assets.trackid-1]/10)%10*24, 0, 24, 48);
		g.drawPixmap(Assets.text, 360, uiposition+440+24+48, Assets.Trackscore10laps[Assets.trackid-1]%10 *24, 0, 24, 48);
	    break;
        }
		drawtext(15, uiposition+ 488+24+48, 8, 0, 480, 48);
    	
        // Crop at (0, 528), 120 by 168, placed where the Running panel draws Assets.gas.
        g.drawPixmap(Assets.text, 360, uiposition+48, 0, 528, 120, 168);
    }
    
    /**
     * A touch anywhere on the 480 by 800 screen drives the throttle: a press gives full
     * EnginePower, a release gives its negative. Each event loads a gas pixmap anew through
     * newPixmap.
     */
    private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
        Graphics g = game.getGraphics();
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
        	// After the last lap, every touch event sets a third of the reverse power instead,
        	// whatever its type.
        	if(Assets.laps>Assets.numberoflaps){
        		Assets.gas=g.newPixmap("gas.png",PixmapFormat.RGB565);	
        		Car.F_traction=-Assets.EnginePower/3; 	
        	}else
	            if(event.type==TouchEvent.TOUCH_DOWN){
	             if(inBounds(event,0 , 0, 480, 800)){
	            	Assets.gas=g.newPixmap("gaspressed.png",PixmapFormat.RGB565);
	            	Car.F_traction=Assets.EnginePower;
	            	}
	            }else if(event.type==TouchEvent.TOUCH_UP){
	             if(inBounds(event,0 ,0, 480, 800) ) {
	            	 Assets.gas=g.newPixmap("gas.png",PixmapFormat.RGB565);
	            	 Car.F_traction=-Assets.EnginePower;
                    }
	            }
        }   
        
        track.update(game, deltaTime);
     
        // finishtime follows runningtime on every frame past the last lap, so the value kept is
        // the one from the frame the state becomes Finnish.
        if(Assets.laps>Assets.numberoflaps)
        Assets.finishtime=Assets.runningtime;
        
        // The non-short-circuit & evaluates both sides but gives the same result as &&. The state
        // leaves Running in the same step, so the score is added only once: with bronze 60000 and
        // a finish of 52000 it becomes 8000, and a finish at or over bronze leaves it at 0.
        if(Car.v<0.5&Assets.laps>Assets.numberoflaps){
        	 if(Assets.finishtime<Assets.TracktimeBronze)
        	score+=Assets.TracktimeBronze-Assets.finishtime;
        	 Assets.gameposition =Assets.positiongamefinished;
             state = GameState.Finnish;
        }
    }

    /**
     * Draws the ghost before the car so the player's car is on top, rotates the car by the negated
     * Car.carangle, then draws the panel, the gas button, the per-lap stars and the counters.
     */
    private void drawRunningUI() {
        
        Graphics g = game.getGraphics();
    	if(Assets.showghost)displayghost();
        g.drawPixmap(Assets.car1,  (int) (Car.bmpX+Assets.MapPosX), (int) (Car.bmpY+Assets.MapPosY),
				Assets.car1.getWidth(), Assets.car1.getHeight(), -Car.carangle);

        g.drawPixmap(Assets.UI, 0, uiposition);
        g.drawPixmap(Assets.gas, 360, uiposition+48);
        
        for(int i=0;i<Assets.numberoflaps;i++){
        	if(i==0){
            // Lap stars fill the row at the panel top, 48 px each. Only the first lap has 1500
            // subtracted before the comparison: with bronze 61500 over 3 laps the limit is 20000,
            // so a first lap of 21400 meets it while a later lap of 21400 shows the x 144 crop.
            // Laps still at 0 draw nothing.
            if(Assets.Laptime[i]-1500<=((Assets.TracktimeGold-1500)  / Assets.numberoflaps)&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 96, 48,48); // bestlapGoldstar
	    	else if(Assets.Laptime[i]-1500<=((Assets.TracktimeSilver-1500)  / Assets.numberoflaps)&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 48, 48, 48); // bestlapsievrestar
	    	 else if(Assets.Laptime[i]-1500<=((Assets.TracktimeBronze-1500)  / Assets.numberoflaps) &Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 0, 48, 48); // bestlapbronzestar
	    	 else if(Assets.Laptime[i]-1500>((Assets.TracktimeBronze-1500) / Assets.numberoflaps) &Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 144, 48, 48); // 
        		
        	}else{
		    	if((Assets.Laptime[i]<=((Assets.TracktimeGold-1500)  / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 96, 48, 48); // bestlapGoldstar
		    	else if((Assets.Laptime[i]<=((Assets.TracktimeSilver-1500)  / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 48, 48, 48); // bestlapsievrestar
		    	 else if((Assets.Laptime[i]<=((Assets.TracktimeBronze-1500)  / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 0, 48, 48); // bestlapbronzestar
		    	 else if((Assets.Laptime[i]>((Assets.TracktimeBronze-1500) / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 144, 48, 48); // 
		    	}
        	
        }
         
        drawtext(15, uiposition+ 10 + 48, 1, 0, 168, 48);
        
         // Past the last lap the clock shows finishtime, which updateRunning copies from
         // runningtime.
         if(Assets.laps>Assets.numberoflaps)
     		drawtime(Assets.finishtime,183,uiposition+10+48);
         else
        	drawtime(Assets.runningtime,183,uiposition+10+48);
        
        drawtext(15, uiposition+ 58 + 48, 2, 0, 168, 48);
        drawtime(Assets.currentbestlap,183,uiposition+58+48);    
        
	    // The lap counter is hidden once laps exceeds numberoflaps.
	    if(Assets.laps<=Assets.numberoflaps){
	       drawtext(15, uiposition+ 106 + 48, 3, 0, 168, 48);
	    	g.drawPixmap(Assets.text, 183, uiposition+106+48, (Assets.laps / 10) *24, 0, 24, 48);
			g.drawPixmap(Assets.text, 207, uiposition+106+48, (Assets.laps % 10) *24, 0, 24, 48);
			g.drawPixmap(Assets.text, 232, uiposition+106+48, 168, 144, 24, 48);//divider
			g.drawPixmap(Assets.text, 252, uiposition+106+48, (Assets.numberoflaps / 10) *24, 0, 24, 48);
			g.drawPixmap(Assets.text, 276, uiposition+106+48, (Assets.numberoflaps % 10) *24, 0, 24, 48);
        }
          
     }
    
    /**
     * Only releases in the bottom strip below y 700 minus the ad height act: the left half (x
     * under 240) saves and returns to the track list, and the right half saves and starts a new
     * GameScreen on the same track.
     */
    private void updatePaused(List<TouchEvent> touchEvents) {
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if(event.type == TouchEvent.TOUCH_UP) {
                if(event.x < 240& event.y>700-Assets.reklame){
                	// & binds tighter than ||, so the stored best lap is replaced either when laps
                	// is nonzero and currentbestlap is a positive improvement, or whenever no best
                	// is stored, even if currentbestlap is 0.
                	if((Assets.laps!=0)&(Assets.currentbestlap<Assets.Trackbestlaptime[Assets.trackid-1])&(Assets.currentbestlap>0)||Assets.Trackbestlaptime[Assets.trackid-1]==0)
                		Assets.Trackbestlaptime[Assets.trackid-1]=(int) Assets.currentbestlap;
                	
            		SaveData(Assets.trackid);
            		ToTracks();
                }if (event.x>=240 & event.y>700-Assets.reklame ){
                	if((Assets.laps!=0)&(Assets.currentbestlap<Assets.Trackbestlaptime[Assets.trackid-1])&(Assets.currentbestlap>0)||Assets.Trackbestlaptime[Assets.trackid-1]==0)
                		Assets.Trackbestlaptime[Assets.trackid-1]=(int) Assets.currentbestlap;
                	
                	SaveData(Assets.trackid);
                	
                    game.setScreen(new GameScreen(game));
                }
            }
        }
        // Without a pending start the panel rises 10 px per tick to 472 minus the ad height and
        // stays there.
        if(!gamestarting){
			Track.tickTime += 0.07;
			while (Track.tickTime > Track.tick) {
				Track.tickTime -= Track.tick;				
				uiposition-=10;
				if(uiposition<472-Assets.reklame){
					uiposition=472-Assets.reklame;
				}
			}
        }
        // When gamestarting is set the panel drops instead. It must pass 595 minus the ad height
        // (a strict >, unlike updateReady) before it is clamped, Running resumes and
        // deltastarttime is reset to the current time in milliseconds.
        if(gamestarting) {
			Track.tickTime += 0.07;
			while (Track.tickTime > Track.tick) {
				Track.tickTime -= Track.tick;				
				uiposition+=10;
				if(uiposition>595-Assets.reklame){
					uiposition=595-Assets.reklame;
					gamestarting = false;
		        	Assets.deltastarttime=System.nanoTime()/1000000;
					Assets.gameposition =Assets.positiongamerunning;
					state = GameState.Running;
				}
			}
		}
    }
    

    
    /**
     * Same clock, best-lap and lap-count block as the Ready panel, plus a 96 px high label from
     * row 15.
     */
    private void drawPausedUI() {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.UI, 0, uiposition);
        drawtext(15, uiposition+ 10 + 48, 1, 0, 168, 48);
        drawtime(Assets.runningtime,183,uiposition+10+48);
        drawtext(15, uiposition+ 58 + 48, 2, 0, 168,48);
        drawtime(Assets.currentbestlap,183,uiposition+58+48);
        drawtext(15, uiposition+ 106 + 48, 3, 0, 168,48);
        g.drawPixmap(Assets.text, 183, uiposition+106+48, (Assets.laps / 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 207, uiposition+106+48, (Assets.laps % 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 232, uiposition+106+48, 168, 144, 24, 48);//divider
		g.drawPixmap(Assets.text, 252, uiposition+106+48, (Assets.numberoflaps / 10) *24, 0, 24, 48);
		g.drawPixmap(Assets.text, 276, uiposition+106+48, (Assets.numberoflaps % 10) *24, 0, 24, 48);
		
		drawtext(15, uiposition+ 162 + 48, 15, 0, 480, 96);
        g.drawPixmap(Assets.text, 360, uiposition+48, 0, 528, 120, 168);
    }

    private void updateFinnish(List<TouchEvent> touchEvents) {
    	blink = (blink + 1) % blinkfrekvence;
        game.getInput().getKeyEvents();
 	    // If the finish state was reached without the last lap done, the screen leaves at once for
 	    // the track list.
 	    if(Assets.laps<=Assets.numberoflaps)
 	    	ToTracks();
		else if(Assets.laps>Assets.numberoflaps){
        int len = touchEvents.size();
        // The panel rises to 400 - 40 * numberoflaps - 48, which is 232 for 3 laps, 152 for 5 and
        // -48 for 10.
        Track.tickTime += 0.07;
        
			while (Track.tickTime > Track.tick) {
				Track.tickTime -= Track.tick;				
				uiposition-=10;
				if(uiposition<400-Assets.numberoflaps*40-48)
				   uiposition=400-Assets.numberoflaps*40-48;
			}
			
			// Touches are read only when uiposition equals that stop, which the clamp above makes
			// it hit exactly.
			if(uiposition==400-Assets.numberoflaps*40-48)
		for(int i = 0; i < len; i++) {
            try{
            TouchEvent event = touchEvents.get(i);
            if(event.type == TouchEvent.TOUCH_UP) {
            	int ok=0;
            	// The next-track box starts 218 px below the panel top and is 240 by 100 on the
            	// right half.
            	if(inBounds(event,240 , 170+48+uiposition,240,100 )) {
            		// ok is 1 when the next track was locked at race start and this is not track
            		// 20, 50, 80 or 110; from track 31 on, a finish over bronze also clears it.
            		// With the next track locked, track 12 with a slow finish still yields 1,
            		// while track 35 with the same finish yields 0.
            		ok=isnextmapunlocked==0&Assets.trackid!=20&Assets.trackid!=50&Assets.trackid!=80&Assets.trackid!=110 ? 1:0;// next map detector
            		ok=Assets.finishtime>Assets.TracktimeBronze&Assets.trackid>=31 ? 0:ok;// next map detector
            		// The next track is loaded only after SaveData has stored this race.
            		if(ok == 1){
            	        	Assets.appnext.showBubble();
            			SaveData(Assets.trackid);
            			nexttrack();
            		}
            	} if (inBounds(event,0 , 652-Assets.reklame,240,240 )) {
            		// The bottom-left box, from y 652 minus the ad height, saves and goes back to
            		// the track list.
            		Assets.appnext.showBubble();
            		SaveData(Assets.trackid);
            		ToTracks();
                } if(inBounds(event,240 , 652-Assets.reklame,240, 240 )) {
                	// The bottom-right box stores the finish as the best time for this lap count
                	// when it is a positive improvement or none is stored. It does the same for
                	// the best lap, then saves and restarts this track.
                	Assets.appnext.showBubble();
                		switch(Assets.numberoflaps){
                		case 3:if(Assets.finishtime<Assets.Trackbesttime3laps[Assets.trackid-1]&Assets.finishtime>0||Assets.Trackbesttime3laps[Assets.trackid-1]==0)
                			   Assets.Trackbesttime3laps[Assets.trackid-1]=(int) Assets.finishtime;
                		break;
                		case 5:if(Assets.finishtime<Assets.Trackbesttime5laps[Assets.trackid-1]&Assets.finishtime>0||Assets.Trackbesttime5laps[Assets.trackid-1]==0)
            			   Assets.Trackbesttime5laps[Assets.trackid-1]=(int) Assets.finishtime;
                		break;
                		case 10:if(Assets.finishtime<Assets.Trackbesttime10laps[Assets.trackid-1]&Assets.finishtime>0||Assets.Trackbesttime10laps[Assets.trackid-1]==0)
            			   Assets.Trackbesttime10laps[Assets.trackid-1]=(int) Assets.finishtime;
                		break;
                		}if((Assets.currentbestlap<Assets.Trackbestlaptime[Assets.trackid-1])&(Assets.currentbestlap>0)||Assets.Trackbestlaptime[Assets.trackid-1]==0)
                		  Assets.Trackbestlaptime[Assets.trackid-1]=(int) Assets.currentbestlap;
                		
                	SaveData(Assets.trackid);
                    game.setScreen(new GameScreen(game));
                    
                }  
            }
            }catch (IndexOutOfBoundsException e) {
            	// An index past the end of the touch list ends this update early.
            	return;
            }
        }   
		}
    }
    /**
     * Both bounds are strict and the far edge is pulled in by one, so a box (x, y, w, h) accepts
     * x+1 to x+w-2; (0, 0, 150, 300) accepts x 1 to 148 and y 1 to 298.
     */
    private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}
  
    /**
     * Picks the track-list screen by trackid range: 1-30, 31-60, 61-90 and 91-109 each set a
     * loader screen and then at once the matching select screen. Track 110 goes to the main menu,
     * and any other id sets nothing.
     */
    private void ToTracks(){
    	if(Assets.trackid>0&Assets.trackid<31){
    		game.setScreen(new LoadTracks1000Screen(game));
            game.setScreen(new Select1000TrackScreen(game));
    	}
        if(Assets.trackid>30&Assets.trackid<61){
        	game.setScreen(new LoadTracks2000Screen(game));
            game.setScreen(new Select2000TrackScreen(game));
      	}
        if(Assets.trackid>60&Assets.trackid<91){
        	game.setScreen(new LoadTracks3000Screen(game));
            game.setScreen(new Select3000TrackScreen(game));
    	}
        if(Assets.trackid>90&Assets.trackid<110){
        	game.setScreen(new LoadTracks4000Screen(game));
            game.setScreen(new Select4000TrackScreen(game));
    	}
        if(Assets.trackid==110){
        game.setScreen(new MainMenuScreen(game));
        }
    }
  
    /**
     * Shows the track thumbnail and number, per-lap stars, the total and best-lap times with
     * stars, the score with its label, a blinking unlock note, the lap list and a bottom label.
     */
    private void drawFinnishUI() {
        Graphics g = game.getGraphics();

        g.drawPixmap(Assets.UI, 0, uiposition);
		// Thumbnails are indexed by trackid modulo 30, minus one; track 35 uses index 4 and track
		// 31 uses index 0.
		g.drawPixmap(Assets.TrackTub[Assets.trackid%30-1], 15, uiposition+206);

		// The track number is drawn as three 20 by 26 glyphs from y 1200 of the sheet; track 47
		// draws 0, 4, 7.
		g.drawPixmap(Assets.text,  21, uiposition+206+10, (Assets.trackid/100)%10 *20, 1200, 20, 26);
		g.drawPixmap(Assets.text,  41, uiposition+206+10, (Assets.trackid/10)%10 *20, 1200, 20, 26);
		g.drawPixmap(Assets.text,  61, uiposition+206+10, (Assets.trackid)%10 *20, 1200, 20, 26);
    	
    	for(int i=0;i<Assets.numberoflaps;i++){
    		if(i==0){
            if(Assets.Laptime[i]-1500<=((Assets.TracktimeGold-1500) / Assets.numberoflaps)&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 96, 48,48); // bestlapGoldstar
	    	else if((Assets.Laptime[i]-1500<=((Assets.TracktimeSilver-1500) / Assets.numberoflaps))&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 48, 48, 48); // bestlapsievrestar
	    	 else if((Assets.Laptime[i]-1500<=((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 0, 48, 48); // bestlapbronzestar
	    	 else if((Assets.Laptime[i]-1500>((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )&Assets.Laptime[i]!=0)
	    		 drawtext(i*48, uiposition, 6, 144, 48, 48); // 
        		
        	}else{
		    	if((Assets.Laptime[i]<=((Assets.TracktimeGold-1500) / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 96, 48, 48); // bestlapGoldstar
		    	else if((Assets.Laptime[i]<=((Assets.TracktimeSilver-1500) / Assets.numberoflaps))&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 48, 48, 48); // bestlapsievrestar
		    	 else if((Assets.Laptime[i]<=((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 0, 48, 48); // bestlapbronzestar
		    	 else if((Assets.Laptime[i]>((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )&Assets.Laptime[i]!=0)
		    		 drawtext(i*48, uiposition, 6, 144, 48, 48); // 
		    	}
        	
        }
         
        drawtext(15, uiposition+ 10 + 48, 1, 0, 168, 48);
        drawtime(Assets.runningtime,183,uiposition+10+48);
        
        // The total time is compared to the race targets directly, with no 1500 offset.
        if(Assets.finishtime<=Assets.TracktimeGold)
        	drawtext(374, uiposition+ 10 + 48, 6, 96, 48, 48); // bestlaptid
        else if(Assets.finishtime<=Assets.TracktimeSilver)
        	drawtext(374, uiposition+ 10 + 48, 6, 48, 48, 48); // bestlaptid
        else if(Assets.finishtime<=Assets.TracktimeBronze)
        	drawtext(374, uiposition+ 10 + 48, 6, 0, 48, 48); // bestlaptid
        else
        	drawtext(374, uiposition+ 10 + 48, 6, 144, 48, 48); // bestlaptid

        drawtext(15, uiposition+ 58 + 48, 2, 0, 168, 48);
        drawtime(Assets.currentbestlap,183,uiposition+58+48);
        // The best lap uses the per-lap target (race target minus 1500, over numberoflaps) and,
        // unlike the lap row, has no zero check.
        if(Assets.currentbestlap<=((Assets.TracktimeGold-1500)  / Assets.numberoflaps))
        	drawtext(374, uiposition+ 58 + 48, 6, 96, 48, 48); // bestGoldstar
        else if(Assets.currentbestlap<=((Assets.TracktimeSilver-1500)  / Assets.numberoflaps))
        	drawtext(374, uiposition+ 58 + 48, 6, 48, 48, 48); // bestsievrestar
        else if(Assets.currentbestlap<=((Assets.TracktimeBronze-1500)  / Assets.numberoflaps) )
        	drawtext(374, uiposition+ 58 + 48, 6, 0, 48, 48); // bestbronzestar
        else if(Assets.currentbestlap>((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )
        	drawtext(374, uiposition+ 58 + 48, 6, 144, 48, 48); // 
        
        switch(Assets.numberoflaps){
        // The wider 480 px crop of row 19 is drawn only when score beats the stored value for this
        // lap count; otherwise the 150 px crop is drawn.
        case 3: if(score>Assets.Trackscore3laps[Assets.trackid-1]){
    			 drawtext(15, uiposition+ 116 + 48, 19, 0, 480, 48);//new 3laps point
    		}else
    		drawtext(15, uiposition+ 116 + 48, 19, 0, 150, 48);//old 3laps 	
    	break;
        case 5: if(score>Assets.Trackscore5laps[Assets.trackid-1]){
   			 drawtext(15, uiposition+ 116 + 48, 19, 0, 480, 48);//new 5laps point
   		}else
   		drawtext(15, uiposition+ 116 + 48, 19, 0, 150, 48);//old 5laps 	
    	break;
         case 10:   if(score>Assets.Trackscore10laps[Assets.trackid-1]){
   			 drawtext(15, uiposition+ 116 + 48, 19, 0, 480, 48);//new 10laps point
   		}else
   		drawtext(15, uiposition+ 116 + 48, 19, 0, 150, 48);//old 10laps 	
       break;
        }
    	// Same unlock rule as updateFinnish, worked out again each frame to decide whether the
    	// label blinks.
    	int ok=isnextmapunlocked==0&Assets.trackid!=20&Assets.trackid!=50&Assets.trackid!=80&Assets.trackid!=110 ? 1:0;//New map
    	ok=Assets.finishtime>Assets.TracktimeBronze&Assets.trackid>=31 ? 0:ok;// next map detector

    	if(ok == 1){
           if(blink < blinkfrekvence*0.8)
		drawtext(312, uiposition+ 170+48, 21, 0, 144, 72); //Unlocked new level!
    	}
    	
        // Six score digits follow the label at x 142, 24 px apart, built the same way as the
        // stored score on the Ready panel.
        g.drawPixmap(Assets.text,  142, uiposition+ 116+48, (score/100000)%10  *24, 0, 24, 48);
		g.drawPixmap(Assets.text,  166, uiposition+ 116+48, (score/10000) %10  *24, 0, 24, 48);
		g.drawPixmap(Assets.text,  190, uiposition+ 116+48, (score/1000)  %10  *24, 0, 24, 48);
		g.drawPixmap(Assets.text,  214, uiposition+ 116+48, (score/100)   %10  *24, 0, 24, 48);
		g.drawPixmap(Assets.text,  238, uiposition+ 116+48, (score/10)    %10  *24, 0, 24, 48);
		g.drawPixmap(Assets.text,  262, uiposition+ 116+48,  score           %10  *24, 0, 24, 48);//scoring
        
        drawtext(15,uiposition+ 170+48, 17, 0, 480, 96);
        
        // One 40 px row per lap, starting 316 px below the panel top, holds a two-digit lap
        // number, the lap time and a star at x 290. The star follows the running-row rule, except
        // that a lap not within the bronze target always gets the x 144 crop.
        for(int j=0;j<Assets.numberoflaps;j++){
		g.drawPixmap(Assets.text,  15, uiposition+j*40+268+48, ((j+1)/10)*24 , 0, 24, 48);// lap nr
		g.drawPixmap(Assets.text,  39, uiposition+j*40+268+48, (j+1)%10*24 , 0, 24, 48);
		
		drawtime(Assets.Laptime[j],96,uiposition+j*40+268+48);

        if(j==0){
	       if(Assets.Laptime[j]-1500<=((Assets.TracktimeGold-1500) / Assets.numberoflaps))
	    		 drawtext(290, uiposition+j*40+268+48, 6, 96, 48, 48); // bestlapGoldstar
	        else if(Assets.Laptime[j]-1500<=((Assets.TracktimeSilver-1500) / Assets.numberoflaps))
	    		 drawtext(290, uiposition+j*40+268+48, 6, 48, 48, 48); // bestlapsievrestar
	    	 else if(Assets.Laptime[j]-1500<=((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )
	    		 drawtext(290, uiposition+j*40+268+48, 6, 0, 48, 48); // bestlapbronzestar
	    	 else
	    		 drawtext(290, uiposition+j*40+268+48, 6, 144, 48, 48); // no star
        }else
        	 if(Assets.Laptime[j]<=((Assets.TracktimeGold-1500) / Assets.numberoflaps))
    	    		 drawtext(290, uiposition+j*40+268+48, 6, 96, 48, 48); // bestlapGoldstar
    	        else if(Assets.Laptime[j]<=((Assets.TracktimeSilver-1500) / Assets.numberoflaps))
    	    		 drawtext(290, uiposition+j*40+268+48, 6, 48, 48, 48); // bestlapsievrestar
    	    	 else if(Assets.Laptime[j]<=((Assets.TracktimeBronze-1500) / Assets.numberoflaps) )
    	    		 drawtext(290, uiposition+j*40+268+48, 6, 0, 48, 48); // bestlapbronzestar
    	    	 else
    	    		 drawtext(290, uiposition+j*40+268+48, 6, 144, 48, 48); // no star
        }
        
        // The label sits at uiposition + 728 - (400 - 40 * numberoflaps). At the stop position 400
        // - 40 * numberoflaps - 48 this works out to screen y 680 for every lap count.
        drawtext(15, uiposition+752-24-(400-(Assets.numberoflaps*40)), 23, 0, 480, 48);    	

	}
    /**
     * rownumber picks a 48 px row of the Assets.text sheet; sourcex is the source x
     * within that row, and width and height crop from there. Star row 6 holds bronze at 0, silver
     * at 48, gold at 96 and the empty star at 144.
     */
    private void drawtext(int x,int y,int rownumber,int sourcex,int width,int height){
    		Graphics g = game.getGraphics();    
    		g.drawPixmap(Assets.text,  x, y, sourcex , rownumber*48, width, height);
    	}
    /**
     * Draws a millisecond time as 24 px digit glyphs from row 0, with 11 px dividers cropped at
     * (93, 48), spanning 190 px from x. For example, 125007 ms gives minutes 2, seconds 5,
     * hundredel 0 and last digit 7, drawn as 02:05:007.
     */
    private void drawtime(long time,int x,int y){
    	Graphics g = game.getGraphics();
		int minutt = (int) (time / 60000L % 60);// 1000ms = 1sec,(x 60) = 1minutt,need both since minutt*1000=sekunder
		int sekund = (int) (time / 1000) % 60;// 1000 ms = 1 sec then %=60 since sec more than 60 will be incress the minutt
		int hundredel = (int) (time / 10) % 100;
		// The cast applies before %, so the time is cut to int first; for values within int range
		// the last digit is kept.
		int tusendel = (int) time % 10;
		int timinutt, tisekund, tihundredel;

		timinutt = minutt / 10;
		tisekund = sekund / 10;
		tihundredel = hundredel / 10;

		g.drawPixmap(Assets.text,  x, y, (timinutt ) *24 , 0, 24, 48);//min
		g.drawPixmap(Assets.text,  x+24, y, (minutt % 10) *24 , 0, 24, 48);
		g.drawPixmap(Assets.text,  x+48, y, 93, 48, 11, 48);//divider
		
		g.drawPixmap(Assets.text,  x+59, y, (tisekund)*24,0, 24, 48);//sec
		g.drawPixmap(Assets.text,  x+83, y, (sekund % 10)*24,0, 24, 48);
		g.drawPixmap(Assets.text,  x+107, y, 93, 48, 11, 48);//divider
    	
		g.drawPixmap(Assets.text,  x+118, y, (tihundredel)*24,0, 24, 48);//floor sec
	    g.drawPixmap(Assets.text,  x+142, y, (hundredel % 10)*24,0, 24, 48);
    	
		g.drawPixmap(Assets.text,  x+166, y, (tusendel)*24,0, 24, 48);    	
	}
    /**
     * Draws nothing on the first lap. recordghost chooses the recording: 2 reads Track.ghostfirst
     * and 1 reads Track.ghostsecond. When Track.arrayelement equals the list size, ghostdrive is
     * set and nothing is drawn. Otherwise, once ghostdrive is set, the sample at arrayelement is
     * drawn with the map offset and negated angle, like the player car.
     */
    private void displayghost() {
   	 Graphics g = game.getGraphics();
   	 float ghostbmpX;
    float ghostbmpY;
    float ghostcarangle;
   	 try{
            if(Assets.laps>1){
            	if(Assets.recordghost==2){
 	            		 if(Track.arrayelement==Track.ghostfirst.size()){
		             		Track.ghostdrive=true;
 	            		 }else 
	      	            if(Track.ghostdrive){
	      	            	Ghostfirst activeghost = Track.ghostfirst.get(Track.arrayelement);
		             		ghostbmpX = activeghost.bmpX;
		             		ghostbmpY = activeghost.bmpY;
		             		ghostcarangle= activeghost.carangle;
		             		
		    		        g.drawPixmap(Assets.carghost,  (int) (Assets.MapPosX+ghostbmpX), (int) (Assets.MapPosY+ghostbmpY),
		    	      				Assets.carghost.getWidth(), Assets.carghost.getHeight(),-ghostcarangle);
	            		          }
	    	       }else if(Assets.recordghost==1){        		   
		             	 if(Track.arrayelement==Track.ghostsecond.size()){
		            		 Track.ghostdrive=true;
	      			    }else 
		      	          if(Track.ghostdrive){
		      	        	Ghostsecond activeghost = Track.ghostsecond.get(Track.arrayelement);
			             		ghostbmpX = activeghost.bmpX;
			             		ghostbmpY = activeghost.bmpY;
			             		ghostcarangle= activeghost.carangle;
			             		
			    		        g.drawPixmap(Assets.carghost,  (int) (Assets.MapPosX+ghostbmpX), (int) (Assets.MapPosY+ghostbmpY),
			    	      				Assets.carghost.getWidth(), Assets.carghost.getHeight(),-ghostcarangle);
		    		       }
	    	       }
    	       }
   	 }catch (IndexOutOfBoundsException e) {
   		// An index past the list resets Track.arrayelement to 0.
   		Track.arrayelement=0;
	 }	
    }
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
    	
    }
	/**
	 * Tracknr is the 1-based track id: its own slot is Tracknr-1 and the following track's slot is
	 * Tracknr, so the arrays need more than Tracknr entries. The star values written are 4 for
	 * gold, 3 for silver and 2 for bronze, plus 1 for a newly opened next track. Each star branch
	 * also opens the next track in all three lap arrays if its slot for this lap count is 0. Every
	 * star branch requires laps > numberoflaps.
	 */
	public void SaveData(int Tracknr){
		switch(Assets.numberoflaps){
        // Gold always writes 4; silver and bronze write only when the stored value is lower, so a
        // star already earned is never lowered.
        case 3: if(Assets.finishtime<=Assets.TracktimeGold&Assets.laps>Assets.numberoflaps){
	                Assets.Trackstar3laps[Tracknr-1]=4;
	                if(Assets.Trackstar3laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
	                
                }
                else if(Assets.finishtime<=Assets.TracktimeSilver&(Assets.Trackstar3laps[Tracknr-1]<3&Assets.laps>Assets.numberoflaps)){
	                Assets.Trackstar3laps[Tracknr-1]=3;
	                if(Assets.Trackstar3laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
	                	
                }else if(Assets.finishtime<=Assets.TracktimeBronze&(Assets.Trackstar3laps[Tracknr-1]<2&Assets.laps>Assets.numberoflaps)){
	                Assets.Trackstar3laps[Tracknr-1]=2;
	                if(Assets.Trackstar3laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
                }else if((Assets.Trackstar3laps[Tracknr-1]<2)&(Assets.laps>Assets.numberoflaps)&Assets.Trackstar3laps[Tracknr]==0&Assets.trackid<31){
	                     	// With no bronze or better, a completed race on a track below 31 still
	                     	// opens the next track when its slot is 0, matching the unlock rule in
	                     	// updateFinnish.
	                     	Assets.Trackstar3laps[Tracknr]=1;
	                     	Assets.Trackstar5laps[Tracknr]=1;
	                     	Assets.Trackstar10laps[Tracknr]=1;
	                }
	                // The score is stored only when it is higher than the stored one for this lap
	                // count.
	                if(score>Assets.Trackscore3laps[Assets.trackid-1])Assets.Trackscore3laps[Tracknr-1]=score;
	                // The empty branch keeps the stored time when the race was not completed, or
	                // when a nonzero stored time is not beaten; otherwise finishtime becomes the
	                // best.
	                if(((Assets.Trackbesttime3laps[Tracknr-1]<=Assets.finishtime)&(Assets.Trackbesttime3laps[Tracknr-1]!=0))||Assets.laps<=Assets.numberoflaps){}
	                else Assets.Trackbesttime3laps[Tracknr-1]=(int) Assets.finishtime;
	                // The best lap is replaced when currentbestlap is nonzero and either beats the
	                // stored one or none is stored.
	                if(((Assets.Trackbestlaptime[Tracknr-1]>Assets.currentbestlap)|(Assets.Trackbestlaptime[Tracknr-1]==0))&Assets.currentbestlap!=0)Assets.Trackbestlaptime[Tracknr-1]=(int) Assets.currentbestlap;
	                // The grand total is rebuilt from zero over every track's 3, 5 and 10 lap
	                // scores, so repeated saves do not add a race twice.
	                Assets.Gametotalscore= 0;
	                for(int i=0;i<Assets.Trackscore3laps.length;i++){
	                	 Assets.Gametotalscore+=Assets.Trackscore3laps[i];
	                	 Assets.Gametotalscore+=Assets.Trackscore5laps[i];
	                	 Assets.Gametotalscore+=Assets.Trackscore10laps[i];
	                }
        break;
        // The 5-lap case applies the same rules to its own star, score and best-time arrays.
        case 5: if(Assets.finishtime<=Assets.TracktimeGold&Assets.laps>Assets.numberoflaps){
	                Assets.Trackstar5laps[Tracknr-1]=4;
	                if(Assets.Trackstar5laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
	                
                }	
                else if(Assets.finishtime<=Assets.TracktimeSilver&Assets.Trackstar5laps[Tracknr-1]<3&Assets.laps>Assets.numberoflaps){
	                Assets.Trackstar5laps[Tracknr-1]=3;
	                if(Assets.Trackstar5laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
                }else if(Assets.finishtime<=Assets.TracktimeBronze&Assets.Trackstar5laps[Tracknr-1]<2&Assets.laps>Assets.numberoflaps){
	                Assets.Trackstar5laps[Tracknr-1]=2;
	                if(Assets.Trackstar5laps[Tracknr]==0){
	                	Assets.Trackstar3laps[Tracknr]=1;
	                	Assets.Trackstar5laps[Tracknr]=1;
	                	Assets.Trackstar10laps[Tracknr]=1;
	                }
                }else if(Assets.Trackstar5laps[Tracknr-1]<2&Assets.laps>Assets.numberoflaps&Assets.Trackstar5laps[Tracknr]==0&Assets.trackid<31){
	                     	Assets.Trackstar3laps[Tracknr]=1;
	                		Assets.Trackstar5laps[Tracknr]=1;
	                		Assets.Trackstar10laps[Tracknr]=1;
	                }
	                if(score>Assets.Trackscore5laps[Assets.trackid-1])Assets.Trackscore5laps[Tracknr-1]=score;
	                if(((Assets.Trackbesttime5laps[Tracknr-1]<=Assets.finishtime)&(Assets.Trackbesttime5laps[Tracknr-1]!=0))||Assets.laps<=Assets.numberoflaps){}
	                else Assets.Trackbesttime5laps[Tracknr-1]=(int) Assets.finishtime;
	                if(((Assets.Trackbestlaptime[Tracknr-1]>Assets.currentbestlap)|(Assets.Trackbestlaptime[Tracknr-1]==0))&Assets.currentbestlap!=0)Assets.Trackbestlaptime[Tracknr-1]=(int) Assets.currentbestlap;
	                Assets.Gametotalscore= 0;
	                for(int i=0;i<Assets.Trackscore5laps.length;i++){
	                	Assets.Gametotalscore+=Assets.Trackscore3laps[i];
	                	Assets.Gametotalscore+=Assets.Trackscore5laps[i];
	                	Assets.Gametotalscore+=Assets.Trackscore10laps[i];
	                }
        break;
         // The 10-lap case applies the same rules again to its own arrays.
         case 10: if(Assets.finishtime<=Assets.TracktimeGold&Assets.laps>Assets.numberoflaps){
   	                Assets.Trackstar10laps[Tracknr-1]=4;
   	             if(Assets.Trackstar10laps[Tracknr]==0){
                	Assets.Trackstar3laps[Tracknr]=1;
                	Assets.Trackstar5laps[Tracknr]=1;
                	Assets.Trackstar10laps[Tracknr]=1;
                }
   	              
                   }else if(Assets.finishtime<=Assets.TracktimeSilver&Assets.Trackstar10laps[Tracknr-1]<3&Assets.laps>Assets.numberoflaps){
   	                Assets.Trackstar10laps[Tracknr-1]=3;
   	             if(Assets.Trackstar10laps[Tracknr]==0){
                	Assets.Trackstar3laps[Tracknr]=1;
                	Assets.Trackstar5laps[Tracknr]=1;
                	Assets.Trackstar10laps[Tracknr]=1;
                	
                }
                   }else if(Assets.finishtime<=Assets.TracktimeBronze&Assets.Trackstar10laps[Tracknr-1]<2&Assets.laps>Assets.numberoflaps){
   	                Assets.Trackstar10laps[Tracknr-1]=2;
   	             if(Assets.Trackstar10laps[Tracknr]==0){
                	Assets.Trackstar3laps[Tracknr]=1;
                	Assets.Trackstar5laps[Tracknr]=1;
                	Assets.Trackstar10laps[Tracknr]=1;
                }
                   }else if(Assets.Trackstar10laps[Tracknr-1]<2&Assets.laps>Assets.numberoflaps&Assets.Trackstar10laps[Tracknr]==0&Assets.trackid<31){
                	Assets.Trackstar3laps[Tracknr]=1;
                	Assets.Trackstar5laps[Tracknr]=1;
                	Assets.Trackstar10laps[Tracknr]=1;
                }
   	                if(score>Assets.Trackscore10laps[Assets.trackid-1])Assets.Trackscore10laps[Tracknr-1]=score;
   	                if(((Assets.Trackbesttime10laps[Tracknr-1]<=Assets.finishtime)&(Assets.Trackbesttime10laps[Tracknr-1]!=0))||Assets.laps<=Assets.numberoflaps){}
   	                else Assets.Trackbesttime10laps[Tracknr-1]=(int) Assets.finishtime;
   	                if(((Assets.Trackbestlaptime[Tracknr-1]>Assets.currentbestlap)|(Assets.Trackbestlaptime[Tracknr-1]==0))&Assets.currentbestlap!=0)Assets.Trackbestlaptime[Tracknr-1]=(int) Assets.currentbestlap;
   	                Assets.Gametotalscore= 0;
                for(int i=0;i<Assets.Trackscore10laps.length;i++){
                	Assets.Gametotalscore+=Assets.Trackscore3laps[i];
                	Assets.Gametotalscore+=Assets.Trackscore5laps[i];
                	Assets.Gametotalscore+=Assets.Trackscore10laps[i];
                }
         break;
        }
		// Once the arrays are updated, the data is sent to the server and saved locally through
		// Settings. Both leaderboard lists are then emptied, so the next leaderboard view makes a
		// fresh Settings call.
		Settings.savetracktoserver();
		Settings.save(game.getFileIO());
		friendslist.clear();
		topplist.clear();
	}
		/**
		 * Loads the track after the current one: ids 1-19 go to LoadTrack1002-1020 and id 20 to
		 * LoadTrack2001. Ids 31-49, 61-79 and 91-109 follow the same pattern in the next series,
		 * with 50 and 80 crossing to 3001 and 4001. Ids with no case leave the screen as it is.
		 */
		private void nexttrack(){
			switch(Assets.trackid){
			case 1 : game.setScreen(new LoadTrack1002(game));break;
			case 2 : game.setScreen(new LoadTrack1003(game));break;
			case 3 : game.setScreen(new LoadTrack1004(game));break;
			case 4 : game.setScreen(new LoadTrack1005(game));break;
			case 5 : game.setScreen(new LoadTrack1006(game));break;
			case 6 : game.setScreen(new LoadTrack1007(game));break;
			case 7 : game.setScreen(new LoadTrack1008(game));break;
			case 8 : game.setScreen(new LoadTrack1009(game));break;
			case 9 : game.setScreen(new LoadTrack1010(game));break;
			case 10 : game.setScreen(new LoadTrack1011(game));break;
			case 11 : game.setScreen(new LoadTrack1012(game));break;
			case 12 : game.setScreen(new LoadTrack1013(game));break;
			case 13 : game.setScreen(new LoadTrack1014(game));break;
			case 14 : game.setScreen(new LoadTrack1015(game));break;
			case 15 : game.setScreen(new LoadTrack1016(game));break;
			case 16 : game.setScreen(new LoadTrack1017(game));break;
			case 17 : game.setScreen(new LoadTrack1018(game));break;
			case 18 : game.setScreen(new LoadTrack1019(game));break;
			case 19 : game.setScreen(new LoadTrack1020(game));break;
			case 20 : game.setScreen(new LoadTrack2001(game));break;
			case 31 : game.setScreen(new LoadTrack2002(game));break;
			case 32 : game.setScreen(new LoadTrack2003(game));break;
			case 33 : game.setScreen(new LoadTrack2004(game));break;
			case 34 : game.setScreen(new LoadTrack2005(game));break;
			case 35 : game.setScreen(new LoadTrack2006(game));break;
			case 36 : game.setScreen(new LoadTrack2007(game));break;
			case 37 : game.setScreen(new LoadTrack2008(game));break;
			case 38 : game.setScreen(new LoadTrack2009(game));break;
			case 39 : game.setScreen(new LoadTrack2010(game));break;
			case 40 : game.setScreen(new LoadTrack2011(game));break;
			case 41 : game.setScreen(new LoadTrack2012(game));break;
			case 42 : game.setScreen(new LoadTrack2013(game));break;
			case 43 : game.setScreen(new LoadTrack2014(game));break;
			case 44 : game.setScreen(new LoadTrack2015(game));break;
			case 45 : game.setScreen(new LoadTrack2016(game));break;
			case 46 : game.setScreen(new LoadTrack2017(game));break;
			case 47 : game.setScreen(new LoadTrack2018(game));break;
			case 48 : game.setScreen(new LoadTrack2019(game));break;
			case 49 : game.setScreen(new LoadTrack2020(game));break;
			case 50 : game.setScreen(new LoadTrack3001(game));break;
			case 61 : game.setScreen(new LoadTrack3002(game));break;
			case 62 : game.setScreen(new LoadTrack3003(game));break;
			case 63 : game.setScreen(new LoadTrack3004(game));break;
			case 64 : game.setScreen(new LoadTrack3005(game));break;
			case 65 : game.setScreen(new LoadTrack3006(game));break;
			case 66 : game.setScreen(new LoadTrack3007(game));break;
			case 67 : game.setScreen(new LoadTrack3008(game));break;
			case 68 : game.setScreen(new LoadTrack3009(game));break;
			case 69 : game.setScreen(new LoadTrack3010(game));break;
			case 70 : game.setScreen(new LoadTrack3011(game));break;			
			case 71 : game.setScreen(new LoadTrack3012(game));break;
			case 72 : game.setScreen(new LoadTrack3013(game));break;
			case 73 : game.setScreen(new LoadTrack3014(game));break;
			case 74 : game.setScreen(new LoadTrack3015(game));break;
			case 75 : game.setScreen(new LoadTrack3016(game));break;
			case 76 : game.setScreen(new LoadTrack3017(game));break;
			case 77 : game.setScreen(new LoadTrack3018(game));break;
			case 78 : game.setScreen(new LoadTrack3019(game));break;
			case 79 : game.setScreen(new LoadTrack3020(game));break;
			case 80 : game.setScreen(new LoadTrack4001(game));break;
			case 91 : game.setScreen(new LoadTrack4002(game));break;
			case 92 : game.setScreen(new LoadTrack4003(game));break;
			case 93 : game.setScreen(new LoadTrack4004(game));break;
			case 94 : game.setScreen(new LoadTrack4005(game));break;
			case 95 : game.setScreen(new LoadTrack4006(game));break;
			case 96 : game.setScreen(new LoadTrack4007(game));break;
			case 97 : game.setScreen(new LoadTrack4008(game));break;
			case 98 : game.setScreen(new LoadTrack4009(game));break;
			case 99 : game.setScreen(new LoadTrack4010(game));break;
			case 100 : game.setScreen(new LoadTrack4011(game));break;
			case 101 : game.setScreen(new LoadTrack4012(game));break;
			case 102 : game.setScreen(new LoadTrack4013(game));break;
			case 103 : game.setScreen(new LoadTrack4014(game));break;
			case 104 : game.setScreen(new LoadTrack4015(game));break;
			case 105 : game.setScreen(new LoadTrack4016(game));break;
			case 106 : game.setScreen(new LoadTrack4017(game));break;
			case 107 : game.setScreen(new LoadTrack4018(game));break;
			case 108 : game.setScreen(new LoadTrack4019(game));break;
			case 109 : game.setScreen(new LoadTrack4020(game));break;
			}
			}
}
