package com.brileren.overdrive.loadclasses.Load3000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 3020, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack3020 extends LoadPlainTrack {
	public LoadTrack3020(Game game) {
		super(game, 80);
	}
}
