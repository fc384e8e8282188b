// Stand-in for the Duoku sign-in, ads and statistics SDK: each call answers its callback at once
// and is recorded in the Android log.
package com.duoku.platform.single;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;

public class DKPlatform {
	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode,
			Object login, Object logout, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		answer("bdgameInit", callback);
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		answer("bdgamePause", callback);
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		answer("bdgameExit", callback);
	}

	private void answer(String call, IDKSDKCallBack callback) {
		Log.d("DKPlatform", call);
		callback.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Context context) {
		Log.d("DKPlatform", "resumeBaiduMobileStatistic");
	}

	public void pauseBaiduMobileStatistic(Context context) {
		Log.d("DKPlatform", "pauseBaiduMobileStatistic");
	}
}
