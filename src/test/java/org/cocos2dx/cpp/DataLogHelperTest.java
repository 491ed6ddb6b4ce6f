/*
 * Checks DataLogHelper's static reports by the lines they leave: DataEye calls log under DataEye,
 * CKUser calls under CKUser and Lua calls under Lua, so most tests clear ShadowLog after start,
 * make their calls and compare the exact list in order. Clearing is needed because start itself
 * logs initConfig, onResume and a first Lua callback.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.dataeye.DCAgent;
import com.dataeye.DCConfigParams;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class DataLogHelperTest extends GameTestBase {
	@Test
	public void reportErrorAlwaysReportsAndShowsTheDialogOnlyWithLogging() {
		start();
		// isLog is set after start because onCreate overwrites it from the debuggable flag; false
		// must give only the report, true must give the same report plus a dialog titled luaError
		// showing the second argument.
		AppActivity.isLog = false;
		DataLogHelper.reportError("nil value", "main.lua:12");
		idle();
		assertTrue(logs("DataEye").contains("reportError nil value, main.lua:12"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		AppActivity.isLog = true;
		DataLogHelper.reportError("nil value", "main.lua:40");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("luaError", shadowOf(dialog).getTitle().toString());
		assertEquals("main.lua:40", shadowOf(dialog).getMessage().toString());
		assertTrue(logs("DataEye").contains("reportError nil value, main.lua:40"));
	}

	@Test
	public void loginPlayerCountsANewIDOnlyAndLevelIsSet() {
		start();
		ShadowLog.clear();
		// Cleared so the first login counts as new. Expected trace: 42 logs out and then logs in
		// as the DataEye UID joined to 42 with an underscore, the repeated 42 logs nothing, 43
		// logs out and in again, and setPlayerLevel becomes setLevel.
		DataLogHelper.s_playerID = null;
		DataLogHelper.loginPlayer("42");
		DataLogHelper.loginPlayer("42");
		DataLogHelper.loginPlayer("43");
		DataLogHelper.setPlayerLevel(7);
		// getUID keeps its id in the app's preferences, so reading it after the logins gives the
		// same id they used.
		String uid = DCAgent.getUID();
		assertEquals(Arrays.asList("logout", "login " + uid + "_42", "logout", "login " + uid + "_43", "setLevel 7"),
				logs("DataEye"));
	}

	@Test
	public void coinSignPicksGainOrLossAndZeroRecordsNothing() {
		start();
		ShadowLog.clear();
		// The sign picks the report: 50 must log a gain of 50, -30 a loss of 30 (the absolute
		// value), and 0 nothing at all; the stage variants follow the same rule with the stage
		// appended.
		DataLogHelper.addCoin(50, 150, "gold", "Quest");
		DataLogHelper.addCoin(-30, 120, "gold", "GM");
		DataLogHelper.addCoin(0, 120, "gold", "GM");
		DataLogHelper.addCoinInStage(5, 125, "gold", "Quest", "s1");
		DataLogHelper.addCoinInStage(-5, 120, "gold", "Quest", "s1");
		DataLogHelper.addCoinInStage(0, 120, "gold", "Quest", "s1");
		DataLogHelper.setCoinCount(120, "gold");
		assertEquals(Arrays.asList("coin gain Quest, gold, 50, 150", "coin lost GM, gold, 30, 120",
				"coin gain Quest, gold, 5, 125 in s1", "coin lost Quest, gold, 5, 120 in s1", "coin count gold, 120"),
				logs("DataEye"));
	}

	@Test
	public void itemsAreReported() {
		start();
		ShadowLog.clear();
		DataLogHelper.gainItem("bomb", "big bomb", 2, "Quest");
		DataLogHelper.gainItemInStage("bomb", "big bomb", 1, "Quest", "s1");
		DataLogHelper.useItem("bomb", "big bomb", 1, "use");
		DataLogHelper.useItemInStage("bomb", "big bomb", 1, "use", "s1");
		// Both purchase methods must end in one DCItem.buy line and differ only in the currency
		// name passed.
		DataLogHelper.buyItemWithDiamond("bomb", "big bomb", 3, 30, "s1");
		DataLogHelper.buyItemWithGold("bomb", "big bomb", 1, 500, "s2");
		assertEquals(Arrays.asList("item get bomb, big bomb, 2, Quest", "item get bomb, big bomb, 1, Quest in s1",
				"item consume bomb, big bomb, 1, use", "item consume bomb, big bomb, 1, use in s1",
				"item buy bomb, big bomb, 3 for 30 钻石 in s1", "item buy bomb, big bomb, 1 for 500 金币 in s2"),
				logs("DataEye"));
	}

	@Test
	public void stagesReportToDataEyeAndCKUser() {
		start();
		ShadowLog.clear();
		DataLogHelper.startStage("s1");
		DataLogHelper.passStage("s1");
		DataLogHelper.failStage("s2", "time out");
		DataLogHelper.exitStage("s3");
		// passStage must log complete and then upload at once, with report mode 1 and a 30 second
		// interval set at start; failStage logs fail with no upload, and exitStage sends nothing
		// to DataEye. CKUser gets type 0 on each call, with passed true only for passStage.
		assertEquals(Arrays.asList("level begin s1", "level complete s1",
				"uploadNow YOUR_DATAEYE_APP_ID, Test, mode 1, interval 30s", "level fail s2, time out"),
				logs("DataEye"));
		assertEquals(Arrays.asList("toLevel 0, s1", "exitLevel 0, s1, true", "exitLevel 0, s2, false",
				"exitLevel 0, s3, false"), logs("CKUser"));
	}

	@Test
	public void storeVisitsReportToCKUser() {
		start();
		DataLogHelper.enterStore();
		DataLogHelper.exitStore();
		assertEquals(Arrays.asList("toStore", "exitStore"), logs("CKUser"));
	}

	@Test
	public void paymentsAreRecordedInCNYAndUploaded() {
		start();
		ShadowLog.clear();
		DataLogHelper.paySuccess("钻石", "60", "微信");
		DataLogHelper.paySuccessInLevel("钻石", "6.5", "支付宝", "s1");
		assertEquals("payment null, 钻石, 60.0 CNY, 微信", logs("DataEye").get(0));
		// The amount string is parsed to a double, so 60 logs as 60.0; the order id is null, and
		// each payment is followed by an upload, which puts the second payment at index 2. A
		// non-number amount must throw out of paySuccess.
		assertEquals("payment null, 钻石, 6.5 CNY, 支付宝 in s1", logs("DataEye").get(2));
		assertEquals(2, Collections.frequency(logs("DataEye"), "uploadNow YOUR_DATAEYE_APP_ID, Test, mode 1, interval 30s"));
		assertThrows(NumberFormatException.class, () -> DataLogHelper.paySuccess("钻石", "sixty", "微信"));
	}

	@Test
	public void customEventsAreReported() {
		start();
		DataLogHelper.onEvent("open_box");
		DataLogHelper.onEvent("open_box", "gold");
		assertTrue(logs("DataEye").containsAll(Arrays.asList("event open_box", "event open_box, gold")));
	}

	@Test
	public void remoteConfigReachesLuaAndGivesValueOrDefault() {
		start();
		// start alone must deliver code 800 to Lua once; sendConfigParamsRequest plus idle must
		// add exactly one more Lua call.
		assertEquals(Arrays.asList("onJavaCallback(800,)"), logs("Lua"));
		DataLogHelper.sendConfigParamsRequest();
		idle();
		assertEquals(2, logs("Lua").size());
		DCConfigParams.setParameter("bonus", "5");
		DCConfigParams.setParameter("title", "Hi");
		DCConfigParams.setParameter("broken", "five");
		assertEquals(5, DataLogHelper.getIntParams("bonus", 1));
		// Both an unparsable value and a missing name must fall back to the default.
		assertEquals(1, DataLogHelper.getIntParams("broken", 1));
		assertEquals(1, DataLogHelper.getIntParams("missing", 1));
		assertEquals("Hi", DataLogHelper.getStringParams("title", "none"));
		assertEquals("none", DataLogHelper.getStringParams("missing", "none"));
	}

	@Test
	public void resumeAndPauseReachDataEye() {
		start();
		assertTrue(logs("DataEye").contains("onResume org.cocos2dx.cpp.AppActivity"));
		assertFalse(logs("DataEye").contains("onPause org.cocos2dx.cpp.AppActivity"));
		// setup already brought the activity to resumed, so onResume is logged; pausing the
		// controller is what must produce onPause.
		m_controller.pause();
		assertTrue(logs("DataEye").contains("onPause org.cocos2dx.cpp.AppActivity"));
	}
}
