// Stand-in for CKSDK's billing plug-in: there is no billing service, so a payment answers unpaid
// (onResult 11). Only a test's own call to setAnswerPaid makes it answer paid.
package com.ck.sdk.plugin;

import android.util.Log;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.PayParams;
import com.ck.sdk.PayResult;

public class CKPay {
	private static CKPay s_instance = null;
	private boolean m_answerPaid = false;

	public static CKPay getInstance() {
		if (s_instance == null) {
			s_instance = new CKPay();
		}
		return s_instance;
	}

	public void setAnswerPaid(boolean answerPaid) {
		m_answerPaid = answerPaid;
	}

	public void pay(PayParams params) {
		Log.i("CKPay", "pay " + params.getProductId() + ", " + params.getPrice() + " fen, "
				+ params.getProductName() + ", " + params.getProductDesc());
		ICKSDKListener listener = CKSDK.getInstance().getSDKListener();
		if (m_answerPaid) {
			listener.onPayResult(new PayResult(params.getProductId()));
		} else {
			listener.onResult(11, "unpaid");
		}
	}
}
