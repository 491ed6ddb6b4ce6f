// Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is not here: no GL view and no GL
// thread, so runOnGLThread runs the task at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	/**
	 * Runs the task on the caller's thread, whereas cocos2d-x queues it for its GL thread.
	 */
	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
