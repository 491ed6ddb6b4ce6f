// Replacement for DataEye's custom events (see DCAgent).
package com.dataeye;

import android.util.Log;

public class DCEvent {
	public static void onEvent(String eventId) {
		Log.i("DataEye", "event " + eventId);
	}

	public static void onEvent(String eventId, String label) {
		Log.i("DataEye", "event " + eventId + ", " + label);
	}
}
