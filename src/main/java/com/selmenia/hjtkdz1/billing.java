/*
 * Routes in-game purchases to one of three carrier billing SDKs and reports purchases and map
 * progress to TalkingData analytics. The constructor reads the SIM subscriber id, stores a carrier
 * number in telephony_imsi and starts the matching SDK. show_java_dialog then saves the purchase
 * index in the static index, posts a "pay" message to mHandler and logs a charge request. The
 * handler calls pay1, pay2 or pay3 by carrier, and each SDK result queues the native successN or
 * failN for that index. All state is static and set by the constructor, so it must run before any
 * other method.
 */
package com.selmenia.hjtkdz1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.chaoya.pay.UnitedPay;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.justop.game.GameAgent;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class billing {
	/**
	 * Built in show_java_dialog from the device id plus a millisecond timestamp; read again by the
	 * success callbacks when they report the charge as complete.
	 */
	static String orderId;
	/**
	 * Set only by mapEnter; mapSuccess, mapFail and mapQuit report this stored id, so mapEnter
	 * must run first for it to be non-null.
	 */
	static String missionId;
	/**
	 * Purchase index shared by every callback; callbacks read it when they run, not when the
	 * purchase starts, and it also indexes payName, payPrice, again and the three code tables.
	 */
	public static int index;
	static Activity mContext;
	/**
	 * Carrier number from IMSI: 0 when the carrier is unknown, otherwise 1 to 3, which picks pay1
	 * to pay3 and the SDK started in the constructor.
	 */
	public static int telephony_imsi = 0;
	/**
	 * Five mission prefixes, 30 maps each, indexed by map index / 30 in mapEnter.
	 */
	static String[] mapname = { "sm", "hs", "ms", "px", "sc" };

	/**
	 * payName, payPrice and again are parallel tables with ten entries, one per purchase index 0
	 * to 9.
	 */
	public static final String[] payName = { "金币100", "金币400", "金币1100",
			"金币2400", "光明之刃一键满级", "诸神黄昏一键满级", "犀牛套装","复活套装", "轰炸补给", "地雷补给" };
	public static final int[] payPrice = { 10, 400, 1000, 2000, 1500,
			2000, 2000, 1000, 400, 200 };

	/**
	 * Passed to GameInterface.doBilling in pay1 as its isAgain argument; true only for indices 1,
	 * 2, 3, 7, 8 and 9.
	 */
	public static final boolean[] again = { false, true, true, true, false,
			false, false, true, true, true };
	
	/******************************************移动配置*******************************************/
	/**
	 * 计费点配置
	 */
	public final static String[] payCode1 = { "001", "002", "003", "004",
		"005", "006", "007", "008", "009", "010" };

	/******************************************联通配置*******************************************/
	
	/**
	 * 计费点配置
	 */
	public final static String[] payCode2 = { "001", "002", "003", "004", "005",
		"006", "007", "008", "009", "010" };

	/******************************************电信配置*******************************************/
	
	/**
	 * 计费点配置
	 */
	public final static String[] payCode3 = { "TOOL1", "TOOL2", "TOOL3", "TOOL4",
		"TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9", "TOOL10" };
	
	/******************************************配置结束*******************************************/

	static Handler mHandler = new Handler() {
		// Only messages whose obj equals "pay" start a purchase; the carrier is read at handling
		// time, and carrier 0 starts nothing, so no success or fail ever reaches native code.
		public void handleMessage(Message msg) {
			if (msg.obj != null) {
				if (msg.obj.equals("pay")) {
					System.out.println("-------------------telephony_imsi:" + telephony_imsi);
					if (telephony_imsi == 1) {
						pay1();
					} else if (telephony_imsi == 2) {
						pay2();
					} else if (telephony_imsi == 3) {
						pay3();
					}
				}
			}

		}
	};

	/**
	 * Tries three ways to get an id, each only if the last gave null or empty: the standard
	 * getSubscriberId, a reflective getSubscriberIdGemini(1), then the subscriber id from a second
	 * TelephonyManager found by reflection. A last reflective getSimSerialNumber(1) follows, and
	 * its result is matched against the same prefixes.
	 */
	public static int IMSI(Activity pContext) {
		int carrier = 0;
		TelephonyManager telManager = (TelephonyManager) pContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telManager.getSubscriberId();
		String serviceName;
		if (imsi == null || "".equals(imsi)) {
			try {
				@SuppressWarnings("unchecked")
				Class[] argTypes = new Class[] { int.class };
				Method method = telManager.getClass().getDeclaredMethod(
						"getSubscriberIdGemini", argTypes);
				method.setAccessible(true);
				imsi = (String) method.invoke(telManager, 1);
			} catch (Exception e) {
				imsi = null;
			}
		}

		if (imsi == null || "".equals(imsi)) {
			try {
				@SuppressWarnings("unchecked")
				Class c = Class
						.forName("com.android.internal.telephony.PhoneFactory");
				@SuppressWarnings("unchecked")
				Method m = c.getMethod("getServiceName", String.class,
						int.class);
				serviceName = (String) m.invoke(c, "phone", 1);
				TelephonyManager tm1 = (TelephonyManager) pContext
						.getSystemService(serviceName);
				imsi = tm1.getSubscriberId();
			} catch (Exception e) {
				imsi = null;
			}
		}

		if (imsi == null || "".equals(imsi)) {
			try {
				@SuppressWarnings("unchecked")
				Class[] argTypes = new Class[] { int.class };
				Method method = telManager.getClass().getDeclaredMethod(
						"getSimSerialNumber", argTypes);
				method.setAccessible(true);
				imsi = (String) method.invoke(telManager, 1);
			} catch (Exception e) {
				imsi = null;
			}
		}
		System.out.println("-billing-----------------------imsi" + imsi);
		// Prefix match picks the carrier: an id starting "46001" gives 2, one starting "46000"
		// gives 1, and an id with no listed prefix or a null id gives 0.
		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002") ||imsi.startsWith("46007")) {
				carrier = 1;
			} else if (imsi.startsWith("46001")) {
				carrier = 2;
			} else if (imsi.startsWith("46003")) {
				carrier = 3;
			}
		}
		return carrier;
	}

	/**
	 * Stores the activity in the static mContext for every later call. Carrier 2 needs no start-up
	 * call here, and carrier 0 starts no SDK.
	 */
	public billing(Activity pContext) {
		mContext = pContext;
		telephony_imsi = IMSI(mContext);
		System.out.println("-billing--------telephony_imsi" + telephony_imsi);
		if (telephony_imsi == 1) { // //移动
			GameInterface.initializeApp(mContext);
			GameAgent.initInstance(mContext);
		} else if (telephony_imsi == 2) {
			
		} else if (telephony_imsi == 3) {
			// 初始化 SDK
			EgamePay.init(mContext);
		}
	}

	/**
	 * Native hooks in pairs, one success and one fail for each purchase index; the switches in
	 * this class call only indices 0 to 9.
	 */
	public native static void success0();

	public native static void fail0();

	public native static void success1();

	public native static void fail1();

	public native static void fail2();

	public native static void success2();

	public native static void success3();

	public native static void fail3();

	public native static void success4();

	public native static void fail4();

	public native static void fail5();

	public native static void success5();

	public native static void success6();

	public native static void fail6();

	public native static void success7();

	public native static void fail7();

	public native static void success8();

	public native static void fail8();

	public native static void fail9();

	public native static void success9();

	public native static void success10();

	public native static void fail10();

	public native static void fail11();

	public native static void success11();

	public native static void success12();

	public native static void fail12();

	public native static void fail13();

	public native static void success13();

	public native static void success14();

	public native static void fail14();

	public native static void success15();

	public native static void fail15();

	public native static void success16();

	public native static void fail16();

	public static void pay1() {
		System.out.println("-pay1--------pay1---------------imsi" + telephony_imsi + "    " + index);
		// Both values come from the static index set by show_java_dialog before it posts the
		// message that leads here.
		boolean isAgain = again[index];
		String msgIndex = payCode1[index];
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

			@Override
			public void onResult(int resultCode, String codeNumber, Object Obj) {
				// Result code 1 counts as success; every other code is sent to the fail path.
				switch (resultCode) {
				case 1: // 计费成功
					TDGAVirtualCurrency.onChargeSuccess(orderId); // 通知TalkingDataGA充值成功
					// Native callbacks are queued onto the Cocos2d-x GL thread rather than called
					// on the SDK's callback thread.
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {

								@Override
								public void run() {
									// An index outside 0 to 9 matches no case, so nothing is
									// reported to native code.
									switch (index) {
									case 0:
										success0();
										break;
									case 1:
										success1();
										break;
									case 2:
										success2();
										break;
									case 3:
										success3();
										break;
									case 4:
										success4();
										break;
									case 5:
										success5();
										break;
									case 6:
										success6();
										break;
									case 7:
										success7();
										break;
									case 8:
										success8();
										break;
									case 9:
										success9();
										break;
									}
								}
							});
					break;
				default: // 其余为购买失败
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {

								@Override
								public void run() {
									switch (index) {
									case 0:
										fail0();
										break;
									case 1:
										fail1();
										break;
									case 2:
										fail2();
										break;
									case 3:
										fail3();
										break;
									case 4:
										fail4();
										break;
									case 5:
										fail5();
										break;
									case 6:
										fail6();
										break;
									case 7:
										fail7();
										break;
									case 8:
										fail8();
										break;
									case 9:
										fail9();
										break;
									}
								}
							});
					break;
				}
			}

		};
		// onBillingStart comes before doBilling, and onBillingFinish after it, using the same pay
		// code and callback.
		GameAgent.onBillingStart();
		GameInterface.doBilling(mContext, true, isAgain, msgIndex, null,
				payCallback);

		GameAgent.onBillingFinish(msgIndex, payCallback);
	}

	public static void pay2() {
		System.out.println("-------------------pay2:"+index);
		Utils.getInstances().pay(mContext, payCode2[index],
				new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String arg0, int flag, int arg2,
							String error) {
						System.out.println("-------------------error:"+error);
						// Flag 1 is success and flags 2 and 3 fail; any other flag hits default
						// and queues neither success nor fail.
						switch (flag) {
						case 1: {
							TDGAVirtualCurrency.onChargeSuccess(orderId); // 通知TalkingDataGA充值成功
							Cocos2dxGLSurfaceView.getInstance().queueEvent(
									new Runnable() {

										@Override
										public void run() {
											switch (index) {
											case 0:
												success0();
												break;
											case 1:
												success1();
												break;
											case 2:
												success2();
												break;
											case 3:
												success3();
												break;
											case 4:
												success4();
												break;
											case 5:
												success5();
												break;
											case 6:
												success6();
												break;
											case 7:
												success7();
												break;
											case 8:
												success8();
												break;
											case 9:
												success9();
												break;
											}
										}
									});
						}
							break;
						case 2: // 取消购买
						case 3: {
							Cocos2dxGLSurfaceView.getInstance().queueEvent(
									new Runnable() {

										@Override
										public void run() {
											switch (index) {
											case 0:
												fail0();
												break;
											case 1:
												fail1();
												break;
											case 2:
												fail2();
												break;
											case 3:
												fail3();
												break;
											case 4:
												fail4();
												break;
											case 5:
												fail5();
												break;
											case 6:
												fail6();
												break;
											case 7:
												fail7();
												break;
											case 8:
												fail8();
												break;
											case 9:
												fail9();
												break;
											}
										}
									});
						}
							break;
						default:
							break;
						}
					}

				});
	}

	public static void pay3() {
		// Builds the one-entry parameter map that pay hands to EgamePay, keyed "toolsAlias" with
		// the code for the current index.
		String toolsAlias = payCode3[index];
		Map<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", toolsAlias); // 传入计费代码
		pay(payParams);
	}

	public static void pay(Map<String, String> payParams) {
		// Success is queued onto the GL thread; failure and cancel call the fail method straight
		// from the listener's thread, and both go to the same failN.
		EgamePay.pay(mContext, payParams, new EgamePayListener() { // 充值接口
					@Override
					public void paySuccess(Map<String, String> params) {
						TDGAVirtualCurrency.onChargeSuccess(orderId); // 通知TalkingDataGA充值成功
						Cocos2dxGLSurfaceView.getInstance().queueEvent(
								new Runnable() {

									@Override
									public void run() {
										switch (index) {
										case 0:
											success0();
											break;
										case 1:
											success1();
											break;
										case 2:
											success2();
											break;
										case 3:
											success3();
											break;
										case 4:
											success4();
											break;
										case 5:
											success5();
											break;
										case 6:
											success6();
											break;
										case 7:
											success7();
											break;
										case 8:
											success8();
											break;
										case 9:
											success9();
											break;
										}
									}
								});
					}

					@Override
					public void payFailed(Map<String, String> params, int errorInt) {
						// errorInt is only printed; every failure code leads to the same failN.
						System.out.println("==============payFailed"+errorInt);
						switch (index) {
						case 0:
							fail0();
							break;
						case 1:
							fail1();
							break;
						case 2:
							fail2();
							break;
						case 3:
							fail3();
							break;
						case 4:
							fail4();
							break;
						case 5:
							fail5();
							break;
						case 6:
							fail6();
							break;
						case 7:
							fail7();
							break;
						case 8:
							fail8();
							break;
						case 9:
							fail9();
							break;
						}
					}

					@Override
					public void payCancel(Map<String, String> params) {
						// 点击取消按钮，关闭计费框时被调用的方法
						switch (index) {
						case 0:
							fail0();
							break;
						case 1:
							fail1();
							break;
						case 2:
							fail2();
							break;
						case 3:
							fail3();
							break;
						case 4:
							fail4();
							break;
						case 5:
							fail5();
							break;
						case 6:
							fail6();
							break;
						case 7:
							fail7();
							break;
						case 8:
							fail8();
							break;
						case 9:
							fail9();
							break;
						}
					}
				});
	}

	public static boolean flagBool() {

		String[] flagName = new String[] {
				"hjtkdz_102_bdsjzs_20150921_word",
				"hjtkdz_102_baidu91_20150921_word",
				"hjtkdz_102_bdtb_20150921_word",
				"hjtkdz_102_bddk_20150921_word"		};

		// tank2_line1.channel must be 0 to 3 to index flagName.
		return UnitedPay.enabled(mContext,
				flagName[tank2_line1.channel]);
	}

	/**
	 * Always returns true.
	 */
	public static boolean soundBool() {

		return true;
	}

	public static void moreGame() {

	}

	/**
	 * Returns the showLogo flag kept by tank2_line1.
	 */
	public static boolean showLogoEnd() {
		return tank2_line1.showLogo;
	}

	public static void pause() {
		// The DKPlatform calls run on the UI thread through runOnUiThread, and the pause callback
		// only logs.
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				// Skips the pause call when DKPlatform has no instance.
				if (DKPlatform.getInstance() != null) {
					DKPlatform.getInstance().bdgamePause(mContext,
							new IDKSDKCallBack() {
								@Override
								public void onResponse(String paramString) {
									Log.d("GameMainActivity",
											"bggamePause success");
								}
							});
				}
			}
		});
	}

	public static void exitGame() {

		mContext.runOnUiThread(new Runnable() {
			public void run() {
				DKPlatform.getInstance().bdgameExit(mContext,
						new IDKSDKCallBack() {
							@Override
							public void onResponse(String paramString) {
								// The activity is finished and the process killed only after the
								// exit callback answers.
								mContext.finish();
								android.os.Process
										.killProcess(android.os.Process.myPid());
							}
						});
			}
		});

	}

	/**
	 * Sets index before posting the message, because pay1 to pay3 read it when the handler runs.
	 * Builds orderId after the post; the SDK results that read orderId arrive through later
	 * callbacks. Always returns 1.
	 */
	private static int show_java_dialog(int payIndex, int payIndexPos) {
		System.out.println("-------------------payIndex:" + payIndex
				+ "    payIndexPos:" + payIndexPos);
		index = payIndex;
		Message msg = Message.obtain();
		msg.what = payIndex;
		msg.obj = "pay";
		mHandler.sendMessage(msg);
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS");
		String format = sdf.format(new Date());
		orderId = TalkingDataGA.getDeviceId(mContext) + format;
		// Indexed by telephony_imsi - 1, so carriers 1 to 3 map to entries 0 to 2.
		String[] name = {"移动","联通","电信 "};
		// Fen to yuan, e.g. 1000 / 100 = 10.0 and 10 / 100 = 0.1.
		double price = payPrice[payIndex] / 100.0;
		TDGAVirtualCurrency.onChargeRequest(orderId, payName[payIndex], price, "CNY", 0.0, name[telephony_imsi-1]);
		System.out.println("-------------------=orderId:" + orderId);

		// For indices 0 to 9, each branch logs one event named after the item, with the caller's
		// payIndexPos as a string under an item-specific key; any other index logs no event.
		if (payIndex == 0) {// //100
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("jb100", "" + payIndexPos);
			TalkingDataGA.onEvent("金币100", kv); // 100
			
		} else if (payIndex == 1) {// --400
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("jb400", "" + payIndexPos);
			TalkingDataGA.onEvent("金币400", kv); // 400

		} else if (payIndex == 2) {// --1100
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("jb1100", "" + payIndexPos);
			TalkingDataGA.onEvent("金币1100", kv); // 1100

		} else if (payIndex == 3) {// --2400
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("jb2400", "" + payIndexPos);
			TalkingDataGA.onEvent("金币2400", kv); // 2400

		} else if (payIndex == 4) {// --一键满级
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("gm", "" + payIndexPos);
			TalkingDataGA.onEvent("光明之刃一键满级", kv); // 一键满级

		} else if (payIndex == 5) {// 诸神黄昏
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("zg", "" + payIndexPos);
			TalkingDataGA.onEvent("诸神黄昏一键满级", kv); // 诸神黄昏

		} else if (payIndex == 6) {// 犀牛套装
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("xn", "" + payIndexPos);
			TalkingDataGA.onEvent("犀牛套装", kv); // 犀牛套装

		} else if (payIndex == 7) {// 复活套装
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("fh", "" + payIndexPos);
			TalkingDataGA.onEvent("复活套装", kv); // 复活套装

		} else if (payIndex == 8) {// 轰炸
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("hz", "" + payIndexPos);
			TalkingDataGA.onEvent("轰炸补给", kv); // 轰炸

		} else if (payIndex == 9) {// 地雷
			Map<String, Object> kv = new HashMap<String, Object>();
			kv.put("dl", "" + payIndexPos);
			TalkingDataGA.onEvent("地雷补给", kv); // 地雷

		}
		return 1;

	}

	/**
	 * Index 7 gives "sm" + "0" + 7 = "sm07". Index 25 gives "sm25" and index 35 gives "hs05". index
	 * / 30 must stay below 5, so index ranges over 0 to 149.
	 */
	public static void mapEnter(int index) {

		// Pads the map number within its group of 30 to two digits, then adds the group prefix in
		// front.
		missionId = mapname[index / 30]
				+ (index % 30 > 9 ? "" : "0") + index % 30;
		TDGAMission.onBegin(missionId);
	}

	/**
	 * The parameter is ignored; the id saved by the last mapEnter is reported.
	 */
	public static void mapSuccess(int index) {
		TDGAMission.onCompleted(missionId);
	}

	public static void mapFail(int index) {
		// Reports the stored mission as failed with the reason "无生命", while mapQuit reports
		// "中途退出".
		TDGAMission.onFailed(missionId, "无生命");
	}

	public static void mapQuit(int index) {
		TDGAMission.onFailed(missionId, "中途退出");
	}
}
