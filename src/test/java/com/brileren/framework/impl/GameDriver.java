package com.brileren.framework.impl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.FastDrivingGame;
import com.brileren.stubs.GameServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Plays the phone's part for the game under Robolectric: the server stand-in, an accelerometer,
 * media info, touches in 480x800 screen coordinates, tilt, the back key and screenshots.
 */
public class GameDriver {
	static GameServer server;
	static final Map<Field, Object> startValues = new HashMap<Field, Object>();

	public final ActivityController<FastDrivingGame> controller;
	public final FastDrivingGame game;
	final SensorManager sensors;
	final Sensor accelerometer;

	static int players;

	/** The game as a new player on this phone and on the server stand-in. */
	public static GameDriver newPlayer() {
		return new GameDriver("Tester" + ++players);
	}

	/**
	 * Starts the game as a fresh start of the app would, with Assets as a new process has it,
	 * for the player named (null: the game's default).
	 */
	public GameDriver(String player) {
		resetAssets();
		if (player != null)
			Assets.brukernavn = player;
		Assets.serveraddress = serverAddress();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		controller = Robolectric.buildActivity(FastDrivingGame.class).setup();
		game = controller.get();
	}

	/** The server's address: the setting overdrive.server, else a stand-in started here. */
	public static synchronized String serverAddress() {
		if (System.getProperty("overdrive.server") == null) {
			try {
				server = GameServer.start(0);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			System.setProperty("overdrive.server", server.address());
		}
		return System.getProperty("overdrive.server");
	}

	/** Puts every static field of Assets back to the value it had when first seen here. */
	static void resetAssets() {
		try {
			for (Field f : Assets.class.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				if (!startValues.containsKey(f))
					startValues.put(f, copy(f.get(null)));
				f.set(null, copy(startValues.get(f)));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static Object copy(Object value) {
		if (value == null || !value.getClass().isArray())
			return value;
		int length = Array.getLength(value);
		Object copy = Array.newInstance(value.getClass().getComponentType(), length);
		System.arraycopy(value, 0, copy, 0, length);
		return copy;
	}

	/**
	 * Waits for the main menu and, where the server is up, for the start's work with it to end
	 * (the rank comes last), so that nothing synchronizes under a test.
	 */
	public boolean waitForMenu() {
		boolean online = Assets.serveraddress.equals(System.getProperty("overdrive.server"));
		return waitFor(() -> screen() instanceof com.brileren.overdrive.MainMenuScreen
				&& (!online || Assets.playerrank != null), 10000);
	}

	public Screen screen() {
		return ((AndroidGame) game).screen;
	}

	public void touch(int action, int x, int y) {
		AndroidFastRenderView view = ((AndroidGame) game).renderView;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A short tap: the touch stays down until a frame of the game has taken it, as a finger's does. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitForFrame();
		touch(MotionEvent.ACTION_UP, x, y);
		waitForFrame();
		sleep(100);
	}

	/** Waits until a frame has taken the touches sent so far and has run to its end. */
	void waitForFrame() {
		AndroidInput input = (AndroidInput) ((AndroidGame) game).input;
		waitFor(() -> {
			synchronized (input) {
				return input.touchEvents.isEmpty();
			}
		}, 1000);
		synchronized (game) {
			// runFrame holds this lock while the frame runs
		}
	}

	public void tilt(float ax, float ay) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setTimestamp(System.nanoTime())
				.setValues(new float[] { ax, ay, 9.8f }).build());
	}

	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		sleep(100);
	}

	/** Writes the frame buffer as a PNG. */
	public void shot(String file) throws IOException {
		Bitmap copy;
		synchronized (game) {
			copy = ((AndroidGame) game).renderView.frameBuffer.copy(Bitmap.Config.ARGB_8888, false);
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			copy.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Waits up to timeoutMillis for the condition; true when it came. */
	public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			sleep(20);
		}
		return true;
	}

	/** Ends the game, then waits for the server tasks it queued, so none runs into the next start. */
	public void close() {
		controller.pause().stop().destroy();
		waitForServerTasks();
	}

	/** Waits until the server tasks queued so far have run (they run one after another). */
	public static void waitForServerTasks() {
		AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... nothing) {
				return null;
			}
		};
		try {
			last.execute().get(20, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
