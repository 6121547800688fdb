package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 1019, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack1019 extends LoadPlainTrack {
	public LoadTrack1019(Game game) {
		super(game, 19);
	}
}
