// Replacement for DataEye's remote config listener (see DCConfigParams).
package com.dataeye;

public interface ConfigParamsUpdateListener {
	void callback();
}
