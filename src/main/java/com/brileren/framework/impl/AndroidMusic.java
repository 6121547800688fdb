/*
 * Points its MediaPlayer at the asset's offset and length within the package, then prepares it
 * synchronously, so construction blocks until the player is ready and throws IOException on
 * failure.
 */
package com.brileren.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.brileren.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer prepared with the asset, ready to play.
 */
public class AndroidMusic implements Music {
	final MediaPlayer mediaPlayer = new MediaPlayer();

	public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		mediaPlayer.prepare();
	}
}
