// Stand-in for China Telecom's billing SDK: answers unpaid unless a test's call set it to pay.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import java.util.Map;

public class EgamePay {
	private static boolean paid;

	public static void setPaid(boolean pay) {
		paid = pay;
	}

	public static void init(Activity activity) {
		android.util.Log.d("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
