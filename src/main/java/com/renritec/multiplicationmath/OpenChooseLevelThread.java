/*
 * Posted to a Handler by LevelClickListener, so only run() executes, on the UI thread after
 * chooseLevelDelay: it opens the level chooser, finishes the start view and applies a fade.
 */
package com.renritec.multiplicationmath;

import android.content.Intent;

class OpenChooseLevelThread extends Thread {
	final LevelClickListener listener;
	OpenChooseLevelThread(LevelClickListener listener0) {
		listener = listener0;
	}
	
	@Override
	public void run() {
		Intent chooseLevelIntent = new Intent(listener.activity, ChooseLevelActivity.class);
		listener.activity.startActivity(chooseLevelIntent);
		listener.activity.finish();
		listener.activity.overridePendingTransition(R.layout.animation_fadein, R.layout.animation_fadeout);				
	}
}
