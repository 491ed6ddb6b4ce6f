package org.cocos2dx.cpp;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The activity Android starts. It sets the helpers going and carries their calls back to the game.
 */
public class AppActivity extends Cocos2dxActivity {
	/**
	 * Set in onCreate. showText, callLua and exitApp read it, so they work only after the activity
	 * has been created.
	 */
	static AppActivity s_instance = null;
	/**
	 * True in a debuggable build.
	 */
	static boolean isLog = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		s_instance = this;
		isLog = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		// DataLogHelper reads the channel from AppHelper, so AppHelper goes first.
		AppHelper.getInstance().init(this);
		DataLogHelper.getInstance().init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DataLogHelper.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		DataLogHelper.getInstance().onPause(this);
	}

	public static void logDebug(String msg) {
		Log.d("AppActivity", msg);
	}

	public static void showText(String text) {
		Toast.makeText(s_instance, text, Toast.LENGTH_SHORT).show();
	}

	public static void callLua(int code) {
		// Sends the code with an empty message: code 800 reaches Lua as "800,".
		callLua(code, "");
	}

	/**
	 * Lua's global onJavaCallback gets "code,msg" on the GL thread.
	 */
	public static void callLua(final int code, final String msg) {
		s_instance.runOnGLThread(new Runnable() {
			public void run() {
				// Code 1 with message "gem60" reaches Lua as onJavaCallback("1,gem60").
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onJavaCallback", code + "," + msg);
			}
		});
	}

	public void hideSystemUI() {
		// The LAYOUT flags keep the content laid out as if the bars were gone. STICKY hides the
		// bars again after a swipe shows them.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Saves the analytics, then ends the activity and the process.
	 */
	public static void exitApp() {
		// The analytics save must come first. killProcess ends the process at once, so no later
		// callback would get to save them.
		DataLogHelper.getInstance().onExitGame();
		s_instance.finish();
		Process.killProcess(Process.myPid());
	}
}
