/*
 * Pairs the shared SoundPool with the id that SoundPool.load returned for one sound.
 */
package com.brileren.framework.impl;

import android.media.SoundPool;

import com.brileren.framework.Sound;

public class AndroidSound implements Sound {
	final SoundPool soundPool;
	final int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}
}
