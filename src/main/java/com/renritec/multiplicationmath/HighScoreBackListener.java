package com.renritec.multiplicationmath;

import android.content.Intent;
import android.view.View;

// Listen whenever the user clicks the back button.
class HighScoreBackListener implements View.OnClickListener {
	final HighScoreActivity activity;

	HighScoreBackListener(HighScoreActivity activity0) {
		activity = activity0;
	}

	@Override
	public void onClick(View v) {
		// to call the intent from the highscore window
		Intent startviewIntent = new Intent(activity, StartViewActivity.class);
		// Starts the start view as a new activity and finishes this one, so back from there won't
		// return here.
		activity.startActivity(startviewIntent);
		// to kill the current activity.
		activity.finish();

	}
}
