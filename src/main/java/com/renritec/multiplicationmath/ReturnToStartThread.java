/*
 * Posted by ChooseLevelClickListener after returnToStartDelay, so run() executes on the UI thread:
 * it reopens the start view, which reads the level settings just chosen, then finishes the
 * chooser.
 */
package com.renritec.multiplicationmath;

import android.content.Intent;

class ReturnToStartThread extends Thread {
	final ChooseLevelClickListener listener;
	ReturnToStartThread(ChooseLevelClickListener listener0) {
		listener = listener0;
	}
	@Override
	public void run() {
		Intent startviewIntent = new Intent(listener.activity, StartViewActivity.class);
		listener.activity.startActivity(startviewIntent);
		listener.activity.finish();
		listener.activity.overridePendingTransition(R.layout.animation_fadein, R.layout.animation_fadeout);
	}
}
