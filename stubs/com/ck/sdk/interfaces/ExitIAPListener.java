// Stand-in for CKSDK's exit listener (see CKSDK).
package com.ck.sdk.interfaces;

public interface ExitIAPListener {
	void showExit();

	void onCancle();

	void onFinish();
}
