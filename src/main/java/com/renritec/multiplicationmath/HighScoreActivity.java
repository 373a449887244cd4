package com.renritec.multiplicationmath;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renritec.multiplicationmath.highscore.HighscoreAdapter;
import com.renritec.multiplicationmath.settings.GameSettings;
import com.renritec.multiplicationmath.util.ScoreUtils;

import java.util.ArrayList;

/** Activity that displays the top stored scores for the selected level. */
public class HighScoreActivity extends Activity {

	/** Label showing which level's scores are displayed. */
	TextView titleText;
	/** Adapter binding top scores to the grid view. */
	HighscoreAdapter scoreAdapter;
	/** Back button handler. */
	ImageView backButton;
	/** Top scores ad banner. */
	AdView adView;

	/** Returns the first count entries of a sorted list, as a list. */
	private ArrayList topScores(ArrayList list, int count) {
		// Precondition: count must not exceed list.size(), or get() throws; the only caller passes
		// 6, and only when the list holds more than 6.
		ArrayList toppers = new ArrayList();
		for (int top=0;top<count;top++) {
			toppers.add(list.get(top));
		}
		return toppers;
	}

	@Override
	public void onBackPressed() {
		// to call the intent
		Intent startviewIntent = new Intent(HighScoreActivity.this, StartViewActivity.class);
		startActivity(startviewIntent);
		// to kill the current activity.
		HighScoreActivity.this.finish();
		// to call the super (default) onBackPressed()
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
		setContentView(R.layout.activity_high_score);

		GridView gridview = (GridView) findViewById(R.id.grvwScore);
		// find the title label into the View
		titleText = (TextView)findViewById(R.id.txt_title);
		// The top-6 cut below takes the first six entries, so it relies on this call leaving the
		// best scores at the front.
		ScoreUtils.findHighest(GameSettings.levelScores);

		// display the score table title base on the level
		switch (GameSettings.currentLevel) {
		// No default case: any other index leaves the title text from the layout.
		case 0:
			titleText.setText("Newbie");
			break;
		case 1:
			titleText.setText("Intermediate");
			break;
		case 2:
			titleText.setText("Proficient");
			break;			
		}
		// display top 6 high score

		// Lists of six or fewer are shown whole; larger ones go into a new list of the first six,
		// leaving levelScores untouched.
		if (GameSettings.levelScores.size()>6) {
			scoreAdapter = new HighscoreAdapter(this, topScores(GameSettings.levelScores, 6));
		} else {
			scoreAdapter = new HighscoreAdapter(this, GameSettings.levelScores);
		}

		gridview.setAdapter(scoreAdapter);

		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new HighScoreBackListener(this));

		super.onCreate(savedInstanceState);
		// Create the adView
		adView = (AdView) findViewById(R.id.adMob);
		// create the AdRequest 
		AdRequest adRequest = new AdRequest.Builder().build();
		// load the adRequest
		adView.loadAd(adRequest);
		adView.setAdListener(new HighScoreAdListener(this));

	}

}
