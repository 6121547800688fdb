/*
 * Stand-in for the AppNext ad SDK, which is not part of this project: it shows no ad.
 */
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public Appnext(Context context) {
	}

	/** Would show the ad bubble; the stand-in shows none. */
	public void showBubble() {
	}
}
