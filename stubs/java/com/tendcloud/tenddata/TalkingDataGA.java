// Stand-in for the TalkingData game analytics SDK: records what it gets in the Android log.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
	static final String TAG = "TalkingDataGA";

	public static void init(Context context, String appId, String channel) {
		Log.d(TAG, "init " + appId + " " + channel);
	}

	/** A stable id of this device: made once and kept. */
	public static String getDeviceId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		String id = prefs.getString("deviceId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("deviceId", id).commit();
		}
		return id;
	}

	public static void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public static void onEvent(String eventId, Map<String, Object> values) {
		Log.d(TAG, "onEvent " + eventId + " " + values);
	}
}
