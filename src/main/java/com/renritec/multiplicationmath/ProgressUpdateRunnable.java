/*
 * Posted to the UI handler after each loop step, it copies the shared progress value into all
 * three progress bars.
 */
package com.renritec.multiplicationmath;

class ProgressUpdateRunnable implements Runnable {
	ProgressUpdateRunnable() {
		super();
	}
	
	@Override
	public void run() {
		StartViewActivity.circleProgress.setProgress(StartViewActivity.progress);
		StartViewActivity.leftProgress.setProgress(StartViewActivity.progress);
		StartViewActivity.rightProgress.setProgress(StartViewActivity.progress);
	}
}
