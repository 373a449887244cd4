package com.renritec.multiplicationmath;

import android.os.Handler;
import android.view.View;

import com.renritec.multiplicationmath.model.ScoreEntry;
import com.renritec.multiplicationmath.settings.GameSettings;
import com.renritec.multiplicationmath.util.ScoreUtils;

class ChooseLevelClickListener implements View.OnClickListener {
	final ChooseLevelActivity activity;
	ChooseLevelClickListener(ChooseLevelActivity activity0) {
		activity = activity0;
	}
	@Override
	public void onClick(View v) {

		// Each case sets the step delay, level name and index, persists the level, then reloads
		// that level's scores.
		switch (v.getId()) {
		case R.id.btn_newbie: 			
			//set the progress step delay
			GameSettings.gridColumns = 16;
			GameSettings.beginnerRank = "Newbie";
			GameSettings.currentIndex = 0;
			GameSettings.scoreStore.setLevel(0);
			//clear pending score then reload it for this level
			GameSettings.pendingAnswers.clear(); 
			// The old list object is emptied before the reference is replaced, so anything still
			// holding it sees an empty list.
			GameSettings.pendingAnswers = GameSettings.scoreStore.getScores(0);

			break ;
		case R.id.btn_intermediate: 
			//set the progress step delay
			GameSettings.gridColumns = 12;
			GameSettings.beginnerRank = "Intermediate";
			GameSettings.currentIndex = 1;
			GameSettings.scoreStore.setLevel(1);
			//clear pending score then reload it for this level
			GameSettings.pendingAnswers.clear(); 
			GameSettings.pendingAnswers = GameSettings.scoreStore.getScores(1);

			break ;
		case R.id.btn_proficient: 
			//set the progress step delay
			GameSettings.gridColumns = 8;
			GameSettings.beginnerRank = "Proficient";
			GameSettings.currentIndex = 2;
			GameSettings.scoreStore.setLevel(2);
			//clear pending score then reload it for this level
			GameSettings.pendingAnswers.clear(); 
			GameSettings.pendingAnswers = GameSettings.scoreStore.getScores(2);

			break ;
		// Unknown ids only reset the delay, the name and the stored level; currentIndex and
		// pendingAnswers keep their previous values.
		default : //default to level 1
			GameSettings.gridColumns = 16;
			GameSettings.beginnerRank = "Newbie";
			GameSettings.scoreStore.setLevel(0);
		}

		// The best score is 0 when the level has no entries; otherwise it is index 0 after
		// findHighest.
		if (GameSettings.pendingAnswers.size()!=0) {
			ScoreUtils.findHighest(GameSettings.pendingAnswers);
			ScoreEntry highestScore = (ScoreEntry) GameSettings.pendingAnswers.get(0);
			GameSettings.lastScore = Integer.parseInt(highestScore.getKey());
		} else
			GameSettings.lastScore = 0;

		//reset streak count
		GameSettings.streakCount = 0;
		//sleep for a bit to return to start view
		Handler handler = new Handler();
		handler.postDelayed(new ReturnToStartThread(this), GameSettings.bonusThreshold);		
	}
}
