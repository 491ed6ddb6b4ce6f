// Replacement for DataEye's account reports (see DCAgent).
package com.dataeye;

import android.util.Log;

public class DCAccount {
	public static void login(String accountId) {
		Log.i("DataEye", "login " + accountId);
	}

	public static void logout() {
		Log.i("DataEye", "logout");
	}

	public static void setLevel(int level) {
		Log.i("DataEye", "setLevel " + level);
	}
}
