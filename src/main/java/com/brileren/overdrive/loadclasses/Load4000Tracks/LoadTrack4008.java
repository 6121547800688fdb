package com.brileren.overdrive.loadclasses.Load4000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 4008, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack4008 extends LoadPlainTrack {
	public LoadTrack4008(Game game) {
		super(game, 98);
	}
}
