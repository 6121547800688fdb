package com.brileren.overdrive;

import android.view.MotionEvent;

import com.brileren.framework.impl.GameDriver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game under Robolectric and plays the script named by -Dscript, one step a line in
 * 480x800 screen coordinates: down X Y, move X Y, up X Y, tap X Y, tilt AX AY, back, wait MS,
 * shot NAME (a PNG under target/). It prints the current screen at each step. The phone's
 * storage is kept in target/phone between runs, so a second run is a restart of the game.
 * Without a server the game plays offline.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		File phone = new File("target/phone");
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		phone.mkdirs();
		copyAll(phone, files);
		GameDriver driver = new GameDriver(null);
		try {
			GameDriver.sleep(500);
			System.out.println("start -> " + driver.screen().getClass().getSimpleName());
			for (String line : Files.readAllLines(new File(System.getProperty("script")).toPath())) {
				String[] w = line.trim().split("\\s+");
				switch (w[0]) {
				case "down":
					driver.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					break;
				case "move":
					driver.touch(MotionEvent.ACTION_MOVE, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					break;
				case "up":
					driver.touch(MotionEvent.ACTION_UP, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					break;
				case "tap":
					driver.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					break;
				case "tilt":
					driver.tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
					break;
				case "back":
					driver.back();
					break;
				case "wait":
					GameDriver.sleep(Long.parseLong(w[1]));
					break;
				case "shot":
					driver.shot("target/" + w[1] + (w[1].endsWith(".png") ? "" : ".png"));
					break;
				default:
					continue;
				}
				GameDriver.sleep(50);
				System.out.println(line.trim() + " -> " + driver.screen().getClass().getSimpleName());
			}
		} finally {
			try {
				driver.close();
			} finally {
				copyAll(files, phone);
			}
		}
	}

	static void copyAll(File from, File to) throws Exception {
		File[] list = from.listFiles();
		if (list == null)
			return;
		to.mkdirs();
		for (File f : list)
			if (f.isFile())
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
