package com.renritec.multiplicationmath;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.renritec.multiplicationmath.model.ScoreEntry;
import com.renritec.multiplicationmath.settings.GameSettings;
import com.renritec.multiplicationmath.storage.ScoreStore;
import com.renritec.multiplicationmath.util.ScoreUtils;
import com.renritec.multiplicationmath.util.TypefaceUtils;

/** Splash activity shown at launch before navigating to the start view. */
public class SplashActivity extends Activity {

	@Override
	/**
	 * Loads score state and level name, then hands off to the start view
	 * after a short delay.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TypefaceUtils.overrideTypeface(getApplicationContext(), "SERIF", "fonts/OpenSans-Regular.ttf");
		// Must precede setContentView, since window features can't be requested after content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
		setContentView(R.layout.activity_splash);

		GameSettings.scoreStore = new ScoreStore(this);
		GameSettings.currentLevel = GameSettings.scoreStore.getLevel();
		// Level names and per-step delays in ms: 0 Newbie 16, 1 Intermediate 12, 2 Proficient 8.
		// Any other value keeps what the settings held.
		switch (GameSettings.currentLevel) {
		case 0:
			GameSettings.levelName = "Newbie";
			GameSettings.stepDelay = 16;
			break;
		case 1:
			GameSettings.levelName = "Intermediate";
			GameSettings.stepDelay = 12;
			break;
		case 2:
			GameSettings.levelName = "Proficient";
			GameSettings.stepDelay = 8;
			break;
		}

		//get the scores for this level
		GameSettings.levelScores = GameSettings.scoreStore.getScores(GameSettings.currentLevel);
		// With no stored scores, bestScore keeps its previous value; otherwise index 0 is read as
		// the best entry after findHighest.
		if (GameSettings.levelScores.size()!=0) {
			ScoreUtils.findHighest(GameSettings.levelScores);
			ScoreEntry highestScore = (ScoreEntry) GameSettings.levelScores.get(0);
			GameSettings.bestScore = Integer.parseInt(highestScore.getKey());
		}

		//delay for a short moment to transition to the next view
		Handler handler = new Handler();
		// SplashToStartThread only has run() called on this UI thread after the delay; no new
		// thread is started.
		handler.postDelayed(new SplashToStartThread(this), GameSettings.splashDelay);

	}



}
