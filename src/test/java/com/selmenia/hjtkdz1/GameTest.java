/*
 * Robolectric tests of the game's Java layer, driven through the activity tank2_line1 and static
 * members of billing. The launch helper sets the emulated SIM's subscriber id, clears ShadowLog
 * and runs full activity setup. Assertions then compare what the game and the SDK classes wrote
 * under each log tag. The log and the SDKs' paid flags are static, so the helpers reset them:
 * launch clears the log, and buy sets paid back to false.
 */
package com.selmenia.hjtkdz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.chaoya.pay.UnitedPay;
import com.unicom.dcLoader.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * imsiPrefixesGiveCarrier expects billing to map prefix 46000 to carrier 1, 46001 to 2 and
	 * 46003 to 3.
	 */
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";

	/**
	 * Sets the subscriber id that the shadowed TelephonyManager reports; null is passed through
	 * unchanged.
	 */
	static void sim(String imsi) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
	}

	static ActivityController<tank2_line1> launch(String imsi) {
		sim(imsi);
		// Clearing the log before setup means later reads see only this launch's messages.
		ShadowLog.clear();
		// setup drives the activity through create, start and resume.
		return Robolectric.buildActivity(tank2_line1.class).setup();
	}

	static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launchStartsSdksAndEngine() {
		// This static flag is set before launch so that setup already sees it.
		tank2_line1.showLogo = false;
		tank2_line1 activity = launch(MOBILE).get();
		assertTrue(billing.showLogoEnd());
		// MOBILE's prefix is expected to give carrier 1.
		assertEquals(1, billing.telephony_imsi);
		assertEquals(activity, billing.mContext);
		assertTrue(Cocos2dxGLSurfaceView.getInstance().getContext() == activity);
		assertEquals("[init YOUR_TALKINGDATA_APP_ID baidu91]", log("TalkingDataGA").subList(0, 1).toString());
		// The TalkingDataGA class keeps its random id in SharedPreferences, so this read returns
		// the same id the game sent during launch.
		String deviceId = com.tendcloud.tenddata.TalkingDataGA.getDeviceId(activity);
		assertEquals("[setAccount " + deviceId + ", setAccountType ANONYMOUS, setGameServer 1.02]",
				log("TDGAAccount").toString());
		assertEquals("[initializeApp]", log("GameInterface").toString());
	}

	@Test
	public void imsiPrefixesGiveCarrier() {
		// With no SIM at launch, the carrier is expected to be 0.
		tank2_line1 activity = launch(null).get();
		assertEquals(0, billing.telephony_imsi);
		String[] imsis = { "46000", "46002", "46007", "46001", "46003", "46011", "", null };
		// Parallel to imsis; 46011, the empty prefix and null are all expected to give 0.
		int[] carriers = { 1, 1, 1, 2, 3, 0, 0, 0 };
		for (int i = 0; i < imsis.length; i++) {
			// Appending ten digits to a five-digit prefix makes a full 15-digit IMSI.
			sim(imsis[i] == null ? null : imsis[i] + "1234567890");
			// The prefix serves as the assertion message, so a failure names the case.
			assertEquals(imsis[i], carriers[i], billing.IMSI(activity));
		}
	}

	/** What the native game hears when it buys item on a SIM, paid or not. */
	static List<String> buy(String imsi, boolean paid, int item) throws Exception {
		launch(imsi);
		GameInterface.setPaid(paid);
		Utils.setPaid(paid);
		EgamePay.setPaid(paid);
		// getDeclaredMethod with setAccessible reaches the method whatever its access; its
		// arguments are the item and 5.
		Method dialog = billing.class.getDeclaredMethod("show_java_dialog", int.class, int.class);
		dialog.setAccessible(true);
		assertEquals(1, dialog.invoke(null, item, 5));
		// Cocos2dxGLSurfaceView.queueEvent posts to the main looper, so idling runs the queued
		// answers before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The paid flags are static, so they are reset here to leave later calls unpaid.
		GameInterface.setPaid(false);
		Utils.setPaid(false);
		EgamePay.setPaid(false);
		return log("cocos2dcpp");
	}

	@Test
	public void purchaseAnswersNativeGameForEachCarrier() throws Exception {
		String[] sims = { MOBILE, UNICOM, TELECOM };
		for (int i = 0; i < sims.length; i++) {
			// Items 7, 8 and 9 go to MOBILE, UNICOM and TELECOM in turn; each reply is expected as
			// success or fail followed by the item number.
			assertEquals("[success" + (i + 7) + "]", buy(sims[i], true, i + 7).toString());
			// These counts are per purchase because every buy relaunches and clears the log; a
			// paid purchase logs two entries and an unpaid one logs one.
			assertEquals(2, log("TDGAVirtualCurrency").size());
			assertEquals("[fail" + (i + 7) + "]", buy(sims[i], false, i + 7).toString());
			assertEquals(1, log("TDGAVirtualCurrency").size());
		}
		buy(MOBILE, false, 0);
		// endsWith skips the order id and checks the rest of onChargeRequest's format: iapId,
		// amount 0.1, currency CNY, virtual amount 0.0 and the payment type.
		assertTrue(log("TDGAVirtualCurrency").get(0).endsWith(" 金币100 0.1 CNY 0.0 移动"));
		assertTrue(log("TalkingDataGA").contains("onEvent 金币100 {jb100=5}"));
		// These GameAgent entries come only from the last buy, since its launch cleared the log.
		assertEquals("[onBillingStart, onBillingFinish 001]", log("GameAgent").toString());
	}

	@Test
	public void flagAsksUnitedPayForChannel() {
		launch(null);
		// flagBool is expected to follow whether UnitedPay has this channel name enabled.
		assertFalse(billing.flagBool());
		UnitedPay.enable("hjtkdz_102_baidu91_20150921_word");
		assertTrue(billing.flagBool());
	}

	@Test
	public void pauseAndExitGoThroughDuoku() {
		tank2_line1 activity = launch(null).get();
		billing.pause();
		// billing.pause is expected to report bggamePause success under the GameMainActivity tag.
		assertTrue(log("GameMainActivity").contains("bggamePause success"));
		billing.exitGame();
		assertTrue(log("DKPlatform").contains("bdgameExit"));
		assertTrue(activity.isFinishing());
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void missionsReportLevelWithinMap() {
		// These are static calls, so no launch is needed; the expected ids show maps 7 and 25 as
		// sm07 and sm25, but 35 as hs05.
		billing.mapEnter(7);
		billing.mapEnter(25);
		billing.mapEnter(35);
		billing.mapSuccess(35);
		billing.mapFail(35);
		billing.mapQuit(35);
		assertEquals("[onBegin sm07, onBegin sm25, onBegin hs05, onCompleted hs05, onFailed hs05 无生命,"
				+ " onFailed hs05 中途退出]", log("TDGAMission").toString());
	}

	@Test
	public void lifecycleReachesCarrierSdk() {
		// Pausing the launched activity should bring onResume and then onPause to each SDK.
		launch(UNICOM).pause();
		assertEquals("[onResume, onPause]", log("Utils").toString());
		assertEquals("[bdgameInit, resumeBaiduMobileStatistic, pauseBaiduMobileStatistic]",
				log("DKPlatform").toString());
		assertTrue(log("TalkingDataGA").contains("onPause"));
		launch(TELECOM).pause();
		assertEquals("[onResume, onPause]", log("EgameAgent").toString());
		// The TELECOM launch cleared the log, and only EgameAgent receives lifecycle calls for
		// that SIM.
		assertEquals("[]", log("Utils").toString());
	}
}
