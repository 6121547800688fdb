/*
 * Implements FileIO over the directory from Context.getFilesDir, with names resolved relative to
 * it. Reading a missing file throws FileNotFoundException, writing creates or truncates the file,
 * and callers must close the returned streams.
 */
package com.brileren.framework.impl;

import android.content.Context;

import com.brileren.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the app's private files folder.
 */
public class AndroidFileIO implements FileIO {
	final File folder;

	public AndroidFileIO(Context context) {
		this.folder = context.getFilesDir();
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return new FileInputStream(new File(folder, fileName));
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		return new FileOutputStream(new File(folder, fileName));
	}
}
