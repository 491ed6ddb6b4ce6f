// Replacement for the DataEye analytics SDK, which no registry serves, and its server, which can't
// be had: each report goes out as one logcat line under the tag "DataEye", standing for the upload.
package com.dataeye;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class DCAgent {
	private static Context s_context = null;
	private static String s_appId = null;
	private static String s_channel = null;
	private static int s_reportMode = 0;
	private static int s_uploadInterval = 0;

	public static void setReportMode(int reportMode) {
		s_reportMode = reportMode;
	}

	public static void initConfig(Context context, String appId, String channel) {
		s_context = context.getApplicationContext();
		s_appId = appId;
		s_channel = channel;
		Log.i("DataEye", "initConfig " + appId + ", " + channel);
	}

	public static void setUploadInterval(int seconds) {
		s_uploadInterval = seconds;
	}

	/**
	 * The device's id: made at the first call, then kept in the app's preferences.
	 */
	public static String getUID() {
		SharedPreferences prefs = s_context.getSharedPreferences("dataeye", Context.MODE_PRIVATE);
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			uid = UUID.randomUUID().toString();
			prefs.edit().putString("uid", uid).apply();
		}
		return uid;
	}

	public static void onResume(Activity activity) {
		Log.i("DataEye", "onResume " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		Log.i("DataEye", "onPause " + activity.getLocalClassName());
	}

	public static void onKillProcessOrExit() {
		Log.i("DataEye", "onKillProcessOrExit: data saved");
	}

	public static void uploadNow() {
		Log.i("DataEye", "uploadNow " + s_appId + ", " + s_channel + ", mode " + s_reportMode
				+ ", interval " + s_uploadInterval + "s");
	}

	public static void reportError(String name, String description) {
		Log.i("DataEye", "reportError " + name + ", " + description);
	}
}
