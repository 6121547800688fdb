package com.brileren.overdrive.loadclasses.Load3000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 3006, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack3006 extends LoadPlainTrack {
	public LoadTrack3006(Game game) {
		super(game, 66);
	}
}
