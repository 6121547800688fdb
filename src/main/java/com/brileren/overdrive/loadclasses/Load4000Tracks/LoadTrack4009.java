package com.brileren.overdrive.loadclasses.Load4000Tracks;

import com.brileren.framework.Game;
import com.brileren.overdrive.loadclasses.LoadPlainTrack;

/**
 * Track 4009, a plain ring: its own track data is not part of this project.
 */
public class LoadTrack4009 extends LoadPlainTrack {
	public LoadTrack4009(Game game) {
		super(game, 99);
	}
}
