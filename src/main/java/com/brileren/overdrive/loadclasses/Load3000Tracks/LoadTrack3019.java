package com.brileren.overdrive.loadclasses.Load3000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 3019, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack3019 extends LoadPlainTrack {
	public LoadTrack3019(Game game) {
		super(game, 79);
	}
}
