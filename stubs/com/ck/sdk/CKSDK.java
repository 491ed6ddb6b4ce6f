// Stand-in for the CKSDK channel, billing and sign-in service, which no registry serves. Init
// always succeeds; the channel's parameters come from setSDKParams, standing for the channel
// packaging that writes them.
package com.ck.sdk;

import android.app.Activity;
import android.util.Log;

import com.ck.sdk.interfaces.ExitIAPListener;

public class CKSDK {
	private static CKSDK s_instance = null;
	private ICKSDKListener m_listener = null;
	private SDKParams m_params = null;

	public static CKSDK getInstance() {
		if (s_instance == null) {
			s_instance = new CKSDK();
		}
		return s_instance;
	}

	public void setSDKListener(ICKSDKListener listener) {
		m_listener = listener;
	}

	public ICKSDKListener getSDKListener() {
		return m_listener;
	}

	public void init(Activity activity) {
		Log.i("CKSDK", "init " + activity.getPackageName());
		m_listener.onInitResult(new InitResult());
	}

	public void setSDKParams(SDKParams params) {
		m_params = params;
	}

	/**
	 * Null when the app has no channel parameters.
	 */
	public SDKParams getSDKParams() {
		return m_params;
	}

	public void moreGame() {
		Log.i("CKSDK", "moreGame opened");
	}

	/**
	 * The game shows its own exit dialog.
	 */
	public void exitGame(ExitIAPListener listener) {
		listener.showExit();
	}
}
