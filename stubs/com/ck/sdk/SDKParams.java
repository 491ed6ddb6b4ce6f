// Stand-in for CKSDK's channel parameters (see CKSDK).
package com.ck.sdk;

import java.util.Map;

public class SDKParams {
	private final Map<String, String> m_values;

	public SDKParams(Map<String, String> values) {
		m_values = values;
	}

	public String getString(String key) {
		return m_values.get(key);
	}
}
