/*
 * Checks AppHelper through the activity that initialises it: each test starts AppActivity, calls
 * AppHelper's methods, drains the main looper with idle, then reads what reached CKSDK, CKPay,
 * DataEye and the Lua bridge from the logcat lines those classes write under their own tags.
 * Channel and payment answers are chosen per test with setChannel and CKPay.setAnswerPaid, and
 * GameTestBase resets both before each test, so no test depends on another's order.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.View;

import com.ck.sdk.CKSDK;
import com.ck.sdk.SDKParams;
import com.ck.sdk.plugin.CKPay;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class AppHelperTest extends GameTestBase {
	@Test
	public void startInitialisesCKSDKAndConfiguresDataEye() {
		AppActivity activity = start();
		assertSame(activity, AppActivity.s_instance);
		// CKSDK.init logs the package name of the activity it was given, and DataEye's initConfig
		// logs app id and channel; with no channel parameters set, the channel is Test.
		assertTrue(logs("CKSDK").contains("init com.wuyaogamer.kingshooter"));
		assertTrue(logs("DataEye").contains("initConfig YOUR_DATAEYE_APP_ID, Test"));
	}

	@Test
	public void channelIDComesFromSDKParamsOrIsTest() {
		// Each case calls start again, so onCreate runs AppHelper.init with the parameters in
		// place at that moment.
		start();
		assertEquals("Test", AppHelper.getInstance().getChannelID());
		// Parameters without a CK_CHANNELID key give null from getString, and the result must
		// still fall back to Test, as it does when there are no parameters at all.
		CKSDK.getInstance().setSDKParams(new SDKParams(Collections.<String, String>emptyMap()));
		start();
		assertEquals("Test", AppHelper.getInstance().getChannelID());
		setChannel("101");
		start();
		assertEquals("101", AppHelper.getInstance().getChannelID());
	}

	@Test
	public void payReachesCKPayInFenAndReportsTheResultToLua() {
		start();
		// The price is given as 6.00 in yuan and CKPay must log 600 fen, so the amount is
		// multiplied by 100.
		AppHelper.getInstance().sendPayMessage("gem60", "60 gems", "6.00", "a bag of gems");
		idle();
		assertTrue(logs("CKPay").contains("pay gem60, 600 fen, 60 gems, a bag of gems"));
		// With the default unpaid answer, CKPay calls onResult 11 and Lua must get code 2 with an
		// empty message; once CKPay answers paid, Lua gets code 1 with the product id.
		assertTrue(logs("Lua").contains("onJavaCallback(2,)"));
		CKPay.getInstance().setAnswerPaid(true);
		AppHelper.getInstance().sendPayMessage("gem60", "60 gems", "6.00", "a bag of gems");
		idle();
		assertTrue(logs("Lua").contains("onJavaCallback(1,gem60)"));
	}

	@Test
	public void payAfterInitFailureOnlyShowsTheRetryToast() {
		start();
		// Code 2 is sent straight to the listener AppHelper registered with CKSDK; after that a
		// pay must only toast the retry text and must never reach CKPay, whose log stays empty.
		CKSDK.getInstance().getSDKListener().onResult(2, "init failed");
		AppHelper.getInstance().sendPayMessage("gem60", "60 gems", "6.00", "a bag of gems");
		idle();
		assertEquals("初始化失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("CKPay").isEmpty());
	}

	@Test
	public void showTextMessageShowsAToast() {
		start();
		AppHelper.getInstance().sendShowTextMessage("hello");
		idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGamesOnlyOnChannel104() {
		// On channel 101 neither sendShowMoreMessage plus idle nor a direct showMoreGame may open
		// CKSDK.moreGame; on 104 both must, which gives the count of 2.
		setChannel("101");
		start();
		assertFalse(AppHelper.getInstance().isShowMore());
		AppHelper.getInstance().sendShowMoreMessage();
		idle();
		AppHelper.getInstance().showMoreGame();
		assertFalse(logs("CKSDK").contains("moreGame opened"));
		setChannel("104");
		start();
		assertTrue(AppHelper.getInstance().isShowMore());
		AppHelper.getInstance().sendShowMoreMessage();
		idle();
		AppHelper.getInstance().showMoreGame();
		assertEquals(2, Collections.frequency(logs("CKSDK"), "moreGame opened"));
	}

	@Test
	public void hideSystemUIMakesTheWindowImmersiveFullScreen() {
		AppActivity activity = start();
		AppHelper.getInstance().sendHideSystemUIMsg();
		idle();
		// Only three of the six flags hideSystemUI sets are masked and compared, so other bits of
		// the decor view's visibility don't change the result.
		int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
	}

	@Test
	public void exitAsksFirstAndEndsTheGameOnlyOnConfirm() {
		// With no activity started and the shared instance cleared, exitGame must show no dialog.
		AppHelper.s_instance = null;
		AppHelper.getInstance().exitGame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AppActivity activity = start();
		AppHelper.getInstance().exitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
		// The negative button must leave the activity running; the positive one must save DataEye
		// data, finish the activity and kill the process, which ShadowProcess only records, so the
		// test keeps running to check it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		AppHelper.getInstance().exitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(logs("DataEye").contains("onKillProcessOrExit: data saved"));
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
