/*
 * Posted to a Handler by HighScoreClickListener, so run() executes on the UI thread after
 * highScoreDelay: it opens the high-score screen, finishes the start view and fades between them.
 */
package com.renritec.multiplicationmath;

import android.content.Intent;

class OpenHighScoreThread extends Thread	{
	final HighScoreClickListener listener;
	OpenHighScoreThread(HighScoreClickListener listener0) {
		listener = listener0;
	}
	
	@Override
	public void run()	{
		Intent highscoreIntent = new Intent(listener.activity, HighScoreActivity.class);
		listener.activity.startActivity(highscoreIntent);
		listener.activity.finish();
		listener.activity.overridePendingTransition(R.layout.animation_fadein, R.layout.animation_fadeout);						
	}
}
