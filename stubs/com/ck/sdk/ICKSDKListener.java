// Stand-in for CKSDK's listener interface (see CKSDK).
package com.ck.sdk;

public interface ICKSDKListener {
	void onResult(int code, String msg);

	void onSwitchAccount(LoginResult loginResult);

	void onSwitchAccount();

	void onPayResult(PayResult payResult);

	void onLoginResult(LoginResult result);

	void onAuthResult(boolean success, int code, String msg, String extra);

	void onInitResult(InitResult initResult);

	void onLogout();
}
