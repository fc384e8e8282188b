// Stand-in for China Mobile's billing SDK: answers unpaid unless a test's call set it to pay.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	private static boolean paid;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void setPaid(boolean pay) {
		paid = pay;
	}

	public static void initializeApp(Activity activity) {
		android.util.Log.d("GameInterface", "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}
}
