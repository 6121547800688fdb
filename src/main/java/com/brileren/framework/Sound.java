package com.brileren.framework;

/**
 * A short sound, loaded from the assets.
 */
public interface Sound {
}
