/*
 * Touch and key callbacks on the UI thread append events to two lists under this object's lock.
 * The game thread drains the lists through getTouchEvents and getKeyEvents, each of which returns
 * a copy and empties its list, so every event is delivered once. Accelerometer X and Y live in
 * volatile fields that each reading overwrites and that are read without locking, and they stay 0
 * when no accelerometer exists.
 */
package com.brileren.framework.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import com.brileren.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects touches and keys from the view, in frame-buffer coordinates, and reads the
 * accelerometer.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener,
		SensorEventListener {
	final View view;
	final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
	volatile float accelX, accelY;

	public AndroidInput(Context context, View view) {
		this.view = view;
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null)
			manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		// A second finger going down or up counts like the first, but only the finger that changed
		// is recorded.
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		// For a move only the pointer at getActionIndex is recorded, which for ACTION_MOVE is
		// index 0.
		case MotionEvent.ACTION_MOVE:
			touchEvent.type = TouchEvent.TOUCH_DRAGGED;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			touchEvent.type = TouchEvent.TOUCH_UP;
			break;
		default:
			return false;
		}
		int index = event.getActionIndex();
		// Maps view pixels to the 480x800 buffer; for example, x 540 on a 1080-wide view gives
		// 540*480/1080 = 240. The max(1, ...) avoids dividing by zero before layout.
		touchEvent.x = (int) (event.getX(index) * AndroidGame.FRAME_WIDTH / Math.max(1, v.getWidth()));
		touchEvent.y = (int) (event.getY(index) * AndroidGame.FRAME_HEIGHT / Math.max(1, v.getHeight()));
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		return true;
	}

	/** Records the key and leaves it unhandled, so the activity still gets it. */
	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_UP ? KeyEvent.KEY_UP
				: KeyEvent.KEY_DOWN;
		synchronized (this) {
			keyEvents.add(keyEvent);
		}
		return false;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] and values[1] are X and Y acceleration in m/s^2, gravity included.
		accelX = event.values[0];
		accelY = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public float getAccelX() {
		return accelX;
	}

	@Override
	public float getAccelY() {
		return accelY;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = new ArrayList<TouchEvent>(touchEvents);
		touchEvents.clear();
		return events;
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = new ArrayList<KeyEvent>(keyEvents);
		keyEvents.clear();
		return events;
	}
}
