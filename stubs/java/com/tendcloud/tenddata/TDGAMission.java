// Stand-in for the TalkingData game analytics SDK's missions: records what it gets in the Android log.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {
	public static void onBegin(String missionId) {
		Log.d("TDGAMission", "onBegin " + missionId);
	}

	public static void onCompleted(String missionId) {
		Log.d("TDGAMission", "onCompleted " + missionId);
	}

	public static void onFailed(String missionId, String cause) {
		Log.d("TDGAMission", "onFailed " + missionId + " " + cause);
	}
}
