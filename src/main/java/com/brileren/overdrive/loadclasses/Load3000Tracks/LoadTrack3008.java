package com.brileren.overdrive.loadclasses.Load3000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 3008, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack3008 extends LoadPlainTrack {
	public LoadTrack3008(Game game) {
		super(game, 68);
	}
}
