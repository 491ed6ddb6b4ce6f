// Stand-in for CKSDK's payment result (see CKSDK).
package com.ck.sdk;

public class PayResult {
	private final String m_productID;

	public PayResult(String productID) {
		m_productID = productID;
	}

	public String getProductID() {
		return m_productID;
	}
}
