package com.renritec.multiplicationmath;

import android.os.Handler;
import android.view.View;

import com.renritec.multiplicationmath.settings.GameSettings;

class HighScoreClickListener implements View.OnClickListener {
	final StartViewActivity activity;
	HighScoreClickListener(StartViewActivity activity0) {
		activity = activity0;
	}

	@Override
	public void onClick(View v) {
		// sleep for certain times to display the HighScore view
		Handler handler = new Handler();
		// OpenHighScoreThread only has run() called on this UI thread after highScoreDelay ms; no
		// new thread starts.
		handler.postDelayed(new OpenHighScoreThread(this), GameSettings.highScoreDelay);
	}
}
