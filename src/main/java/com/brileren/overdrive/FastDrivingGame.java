package com.brileren.overdrive;

import android.os.Bundle;

import com.appnext.appnextsdk.Appnext;
import com.brileren.framework.Screen;
import com.brileren.framework.impl.AndroidGame;
import com.brileren.overdrive.loadclasses.LoadTracks1000Screen;
import com.brileren.overdrive.loadclasses.LoadmainScreen;

/**
 * The game opens on the main loader; getgameScreen returns the track loader.
 */
public class FastDrivingGame  extends AndroidGame {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Assets.appnext = new Appnext(this);
        // The saved progress is read before LoadmainScreen sums it; then the server gives the
        // player's id, every track is synchronized with it, and the total score is sent.
        Settings.loadfromphone(getFileIO());
        Settings.getuserid();
        Settings.synchronize();
        Settings.totalscoretoserver();
    }

    /**
     * The back key, by where the player is: the main menu saves and leaves, the other menus
     * return to it, the Ready panel returns to the track loader, a running race pauses and a
     * paused one resumes; the finish panel ignores it.
     */
    @Override
    public synchronized void onBackPressed() {
        switch (Assets.gameposition) {
        case Assets.positionmainmenu:
            Settings.save(getFileIO());
            finish();
            break;
        case Assets.positionselecttracks:
        case Assets.positionsettings:
        case Assets.positionleaderboard:
            setScreen(new MainMenuScreen(this));
            break;
        case Assets.positiongameready:
            setScreen(getgameScreen());
            break;
        case Assets.positiongamerunning:
            if (GameScreen.state == GameScreen.GameState.Paused)
                GameScreen.gamestarting = true;
            else
                GameScreen.state = GameScreen.GameState.Paused;
            break;
        }
    }
    
    @Override
    public Screen getStartScreen() {
        return new LoadmainScreen(this);
    }

	@Override
	public Screen getgameScreen() {
		return new LoadTracks1000Screen(this);
	}
    
    
}
