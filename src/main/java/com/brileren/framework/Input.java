package com.brileren.framework;

import java.util.List;

public interface Input {
	class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		/** Frame-buffer coordinates. */
		public int x, y;
	}

	float getAccelX();

	float getAccelY();

	/** The key events that came since the last call. */
	List<KeyEvent> getKeyEvents();

	/** The touch events that came since the last call. */
	List<TouchEvent> getTouchEvents();
}
