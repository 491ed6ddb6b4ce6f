// Stand-in for CKSDK's user plug-in: there is no channel server, so each report goes to logcat.
package com.ck.sdk.plugin;

import android.util.Log;

public class CKUser {
	private static CKUser s_instance = null;

	public static CKUser getInstance() {
		if (s_instance == null) {
			s_instance = new CKUser();
		}
		return s_instance;
	}

	public void toLevel(int type, String levelId) {
		Log.i("CKUser", "toLevel " + type + ", " + levelId);
	}

	public void exitLevel(int type, String levelId, boolean passed) {
		Log.i("CKUser", "exitLevel " + type + ", " + levelId + ", " + passed);
	}

	public void toStore() {
		Log.i("CKUser", "toStore");
	}

	public void exitStore() {
		Log.i("CKUser", "exitStore");
	}
}
