package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 2008, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack2008 extends LoadPlainTrack {
	public LoadTrack2008(Game game) {
		super(game, 38);
	}
}
