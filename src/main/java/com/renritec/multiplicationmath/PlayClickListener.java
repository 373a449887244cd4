/*
 * Play button handler; it hands off to startGame, which shows the question area and begins a
 * round.
 */
package com.renritec.multiplicationmath;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
	final StartViewActivity activity;
	PlayClickListener(StartViewActivity activity0) {
		activity = activity0;
	}
	
	@Override	
	public void onClick(View v) {			
		activity.startGame();
	}
}
