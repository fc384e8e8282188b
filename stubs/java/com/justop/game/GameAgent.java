// Stand-in for the GameAgent billing statistics SDK: records its calls in the Android log.
package com.justop.game;

import android.app.Activity;
import android.util.Log;

public class GameAgent {
	public static void initInstance(Activity activity) {
	}

	public static void onBillingStart() {
		Log.d("GameAgent", "onBillingStart");
	}

	public static void onBillingFinish(String payCode, Object callback) {
		Log.d("GameAgent", "onBillingFinish " + payCode);
	}
}
