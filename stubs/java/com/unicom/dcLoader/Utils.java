// Stand-in for China Unicom's billing SDK: answers unpaid unless a test's call set it to pay.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	private static final Utils instance = new Utils();
	private static boolean paid;

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public static void setPaid(boolean pay) {
		paid = pay;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		listener.PayResult(payCode, paid ? 1 : 3, 0, paid ? "" : "unpaid");
	}

	public void onResume(Context context) {
		android.util.Log.d("Utils", "onResume");
	}

	public void onPause(Context context) {
		android.util.Log.d("Utils", "onPause");
	}
}
