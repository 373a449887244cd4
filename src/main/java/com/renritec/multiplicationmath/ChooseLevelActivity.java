package com.renritec.multiplicationmath;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/** Activity that lets the player select the difficulty level. */
public class ChooseLevelActivity extends Activity {

	/** Listener shared by all level buttons. */
	View.OnClickListener levelClickListener = new ChooseLevelClickListener(this);

	/** Button to select the Newbie level. */
	Button newbieButton;
	/** Button to select the Intermediate level. */
	Button intermediateButton;
	/** Button to select the Proficient level. */
	Button proficientButton;

	/** Wires up the level buttons and their click listeners. */
	private void bindButtons() {
		newbieButton = (Button) findViewById(R.id.btn_newbie);
		intermediateButton = (Button) findViewById(R.id.btn_intermediate);
		proficientButton = (Button) findViewById(R.id.btn_proficient);
		// All three buttons share one listener, which tells them apart by view id, so each id here
		// must match a case in ChooseLevelClickListener.
		newbieButton.setOnClickListener(levelClickListener);
		intermediateButton.setOnClickListener(levelClickListener);
		proficientButton.setOnClickListener(levelClickListener);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request has to come before setContentView; Android rejects window features
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
		setContentView(R.layout.activity_choose_level);
		super.onCreate(savedInstanceState);
		bindButtons();
	}
}
