package com.brileren.overdrive;

import com.brileren.framework.Screen;
import com.brileren.framework.impl.AndroidGame;
import com.brileren.overdrive.loadclasses.LoadTracks1000Screen;
import com.brileren.overdrive.loadclasses.LoadmainScreen;

/**
 * The game opens on the main loader; getgameScreen returns the track loader.
 */
public class FastDrivingGame  extends AndroidGame {
    
    @Override
    public Screen getStartScreen() {
        return new LoadmainScreen(this);
    }

	@Override
	public Screen getgameScreen() {
		return new LoadTracks1000Screen(this);
	}
    
    
}
