/*
 * Stand-in for the Heyzap SDK, an outside social check-in service that is not rebuilt here.
 * It sends nothing anywhere: load does nothing the app sees, and checkin only records the
 * check-in and its message on the device's log.
 */
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {

	private static final String TAG = "HeyzapLib";

	public static void load(Context context) {
	}

	public static void checkin(Context context, String message) {
		Log.i(TAG, "checkin: " + message);
	}

}
