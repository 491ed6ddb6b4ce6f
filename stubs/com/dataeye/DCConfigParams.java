// Replacement for DataEye's remote config (see DCAgent). The values come from setParameter,
// standing for the server.
package com.dataeye;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DCConfigParams {
	private static final Map<String, String> s_params = new HashMap<String, String>();
	private static ConfigParamsUpdateListener s_listener = null;

	public static void setParameter(String name, String value) {
		s_params.put(name, value);
	}

	/**
	 * Answers later, as a network call would: the listener hears on the main thread.
	 */
	public static void update() {
		Log.i("DataEye", "config update");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (s_listener != null) {
					s_listener.callback();
				}
			}
		});
	}

	public static void setConfigParamsUpdateListener(ConfigParamsUpdateListener listener) {
		s_listener = listener;
	}

	public static int getParameterInt(String name, int defaultValue) {
		try {
			return Integer.parseInt(s_params.get(name));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static String getParameterString(String name, String defaultValue) {
		String value = s_params.get(name);
		return value != null ? value : defaultValue;
	}
}
