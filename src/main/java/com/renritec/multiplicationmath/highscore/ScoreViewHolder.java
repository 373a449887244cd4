/*
 * Caches a row's score and times TextViews so the adapter can fill a recycled row without looking
 * them up again.
 */
package com.renritec.multiplicationmath.highscore;

import android.widget.TextView;

/**
 * Class to hold the score and times.
 * 
 */
class ScoreViewHolder {
	final HighscoreAdapter owner;
	TextView scoreText;
	TextView timesText;
	
	ScoreViewHolder(HighscoreAdapter owner) {
		this.owner = owner;
	}
	
	public void setScoreText(TextView scoreText) {
		this.scoreText = scoreText;
	}
	
	public void setTimesText(TextView timesText) {
		this.timesText = timesText;
	}
}
