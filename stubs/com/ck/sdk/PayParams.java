// Stand-in for CKSDK's payment request (see CKSDK). The price is in fen.
package com.ck.sdk;

public class PayParams {
	private String m_productId;
	private int m_price;
	private String m_productName;
	private String m_productDesc;

	public String getProductId() {
		return m_productId;
	}

	public void setProductId(String productId) {
		m_productId = productId;
	}

	public int getPrice() {
		return m_price;
	}

	public void setPrice(int price) {
		m_price = price;
	}

	public String getProductName() {
		return m_productName;
	}

	public void setProductName(String productName) {
		m_productName = productName;
	}

	public String getProductDesc() {
		return m_productDesc;
	}

	public void setProductDesc(String productDesc) {
		m_productDesc = productDesc;
	}
}
