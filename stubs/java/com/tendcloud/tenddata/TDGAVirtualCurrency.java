// Stand-in for the TalkingData game analytics SDK's charges: records what it gets in the Android log.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		Log.d("TDGAVirtualCurrency", "onChargeRequest " + orderId + " " + iapId + " "
				+ currencyAmount + " " + currencyType + " " + virtualCurrencyAmount + " " + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.d("TDGAVirtualCurrency", "onChargeSuccess " + orderId);
	}
}
