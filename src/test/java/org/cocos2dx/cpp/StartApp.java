package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: launches AppActivity under Robolectric as Android does (create,
 * start, resume) with logcat on the console. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void launch() {
		// Sends logcat to the console so the launch can be watched.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).create().start().resume();
		// Runs tasks posted during start-up, such as the config answer.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
