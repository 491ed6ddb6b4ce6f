/*
 * CKSDK and CKPay are process-wide singletons whose state outlives a test, so resetChannel returns
 * them to no channel parameters and unpaid answers before each test.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ck.sdk.CKSDK;
import com.ck.sdk.SDKParams;
import com.ck.sdk.plugin.CKPay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as Android does and reads the logcat lines that the stand-ins write.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	/**
	 * Keeps the last started activity's controller so a test can drive later lifecycle steps such
	 * as pause.
	 */
	ActivityController<AppActivity> m_controller;

	@Before
	public void resetChannel() {
		CKSDK.getInstance().setSDKParams(null);
		CKPay.getInstance().setAnswerPaid(false);
	}

	AppActivity start() {
		// setup runs create, start, postCreate, resume and visible, so onCreate's helper init is
		// done when this returns.
		m_controller = Robolectric.buildActivity(AppActivity.class).setup();
		return m_controller.get();
	}

	static void setChannel(String channelID) {
		CKSDK.getInstance().setSDKParams(new SDKParams(Collections.singletonMap("CK_CHANNELID", channelID)));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Gives only the message text, in log order; lines from earlier starts in the same test stay
	 * until ShadowLog.clear is called.
	 */
	static List<String> logs(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
