// Replacement for DataEye's virtual coin reports (see DCAgent).
package com.dataeye;

import android.util.Log;

public class DCCoin {
	public static void gain(String reason, String coinType, long gain, long total) {
		Log.i("DataEye", "coin gain " + reason + ", " + coinType + ", " + gain + ", " + total);
	}

	public static void lost(String reason, String coinType, long lost, long total) {
		Log.i("DataEye", "coin lost " + reason + ", " + coinType + ", " + lost + ", " + total);
	}

	public static void gainInLevel(String reason, String coinType, long gain, long total, String levelId) {
		Log.i("DataEye", "coin gain " + reason + ", " + coinType + ", " + gain + ", " + total + " in " + levelId);
	}

	public static void lostInLevel(String reason, String coinType, long lost, long total, String levelId) {
		Log.i("DataEye", "coin lost " + reason + ", " + coinType + ", " + lost + ", " + total + " in " + levelId);
	}

	public static void setCoinNum(long total, String coinType) {
		Log.i("DataEye", "coin count " + coinType + ", " + total);
	}
}
