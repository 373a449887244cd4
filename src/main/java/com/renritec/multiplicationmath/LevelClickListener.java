package com.renritec.multiplicationmath;

import android.os.Handler;
import android.view.View;

import com.renritec.multiplicationmath.settings.GameSettings;

class LevelClickListener implements View.OnClickListener {
	final StartViewActivity activity;
	LevelClickListener(StartViewActivity activity0) {
		activity = activity0;
	}

	/**
	 * Forcing progress to 100 ends any running answer loop before the level chooser opens
	 * chooseLevelDelay ms later.
	 */
	@Override
	public void onClick(View v) {
		//stop the progress
		StartViewActivity.stopProgress();
		// sleep for certain times to display the Level view
		Handler handler = new Handler();
		handler.postDelayed(new OpenChooseLevelThread(this), GameSettings.chooseLevelDelay);
	}
}
