// Replacement for DataEye's item reports (see DCAgent).
package com.dataeye;

import android.util.Log;

public class DCItem {
	public static void get(String itemType, String itemName, int count, String reason) {
		Log.i("DataEye", "item get " + itemType + ", " + itemName + ", " + count + ", " + reason);
	}

	public static void getInLevel(String itemType, String itemName, int count, String reason, String levelId) {
		Log.i("DataEye", "item get " + itemType + ", " + itemName + ", " + count + ", " + reason + " in " + levelId);
	}

	public static void consume(String itemType, String itemName, int count, String reason) {
		Log.i("DataEye", "item consume " + itemType + ", " + itemName + ", " + count + ", " + reason);
	}

	public static void consumeInLevel(String itemType, String itemName, int count, String reason, String levelId) {
		Log.i("DataEye", "item consume " + itemType + ", " + itemName + ", " + count + ", " + reason + " in " + levelId);
	}

	public static void buy(String itemType, String itemName, int count, long currencyAmount, String currencyType, String levelId) {
		Log.i("DataEye", "item buy " + itemType + ", " + itemName + ", " + count + " for " + currencyAmount + " "
				+ currencyType + " in " + levelId);
	}
}
