/*
 * Body of the answer-timeout thread; it runs runProgressLoop off the UI thread.
 */
package com.renritec.multiplicationmath;

class ProgressLoopRunnable implements Runnable {
	ProgressLoopRunnable() {
		super();
	}
	
	@Override
	public void run() {
		StartViewActivity.runProgressLoop();
	}
}
