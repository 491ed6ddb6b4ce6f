// Replacement for DataEye's payment reports (see DCAgent).
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, String iapId, double amount, String currencyType, String payType) {
		Log.i("DataEye", "payment " + orderId + ", " + iapId + ", " + amount + " " + currencyType + ", " + payType);
	}

	public static void paymentSuccessInLevel(String orderId, String iapId, double amount, String currencyType,
			String payType, String levelId) {
		Log.i("DataEye", "payment " + orderId + ", " + iapId + ", " + amount + " " + currencyType + ", " + payType
				+ " in " + levelId);
	}
}
