package com.brileren.overdrive.loadclasses.Load1000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 1017, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack1017 extends LoadPlainTrack {
	public LoadTrack1017(Game game) {
		super(game, 17);
	}
}
