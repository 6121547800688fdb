package com.brileren.framework;

/**
 * A piece of music, loaded from the assets and ready to play.
 */
public interface Music {
}
