package com.brileren.overdrive.loadclasses.Load2000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 2016, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack2016 extends LoadPlainTrack {
	public LoadTrack2016(Game game) {
		super(game, 46);
	}
}
