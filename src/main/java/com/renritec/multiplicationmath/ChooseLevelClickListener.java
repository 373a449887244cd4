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
			GameSettings.stepDelay = 16;
			GameSettings.levelName = "Newbie";
			GameSettings.currentLevel = 0;
			GameSettings.scoreStore.setLevel(0);
			//clear the level scores then reload them for this level
			GameSettings.levelScores.clear(); 
			// The old list object is emptied before the reference is replaced, so anything still
			// holding it sees an empty list.
			GameSettings.levelScores = GameSettings.scoreStore.getScores(0);

			break ;
		case R.id.btn_intermediate: 
			//set the progress step delay
			GameSettings.stepDelay = 12;
			GameSettings.levelName = "Intermediate";
			GameSettings.currentLevel = 1;
			GameSettings.scoreStore.setLevel(1);
			//clear the level scores then reload them for this level
			GameSettings.levelScores.clear(); 
			GameSettings.levelScores = GameSettings.scoreStore.getScores(1);

			break ;
		case R.id.btn_proficient: 
			//set the progress step delay
			GameSettings.stepDelay = 8;
			GameSettings.levelName = "Proficient";
			GameSettings.currentLevel = 2;
			GameSettings.scoreStore.setLevel(2);
			//clear the level scores then reload them for this level
			GameSettings.levelScores.clear(); 
			GameSettings.levelScores = GameSettings.scoreStore.getScores(2);

			break ;
		// Unknown ids only reset the delay, the name and the stored level; currentLevel and
		// levelScores keep their previous values.
		default : //default to level 1
			GameSettings.stepDelay = 16;
			GameSettings.levelName = "Newbie";
			GameSettings.scoreStore.setLevel(0);
		}

		// The best score is 0 when the level has no entries; otherwise it is index 0 after
		// findHighest.
		if (GameSettings.levelScores.size()!=0) {
			ScoreUtils.findHighest(GameSettings.levelScores);
			ScoreEntry highestScore = (ScoreEntry) GameSettings.levelScores.get(0);
			GameSettings.bestScore = Integer.parseInt(highestScore.getKey());
		} else
			GameSettings.bestScore = 0;

		//reset streak count
		GameSettings.streakCount = 0;
		//sleep for a bit to return to start view
		Handler handler = new Handler();
		handler.postDelayed(new ReturnToStartThread(this), GameSettings.returnToStartDelay);		
	}
}
