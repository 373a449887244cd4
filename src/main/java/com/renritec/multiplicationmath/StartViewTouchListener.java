/*
 * Shared by the Yes and No buttons: a press records the answer, then stopProgress sets progress to
 * 100 so the loop exits and StartViewHandler judges it.
 */
package com.renritec.multiplicationmath;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class StartViewTouchListener implements View.OnTouchListener {
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch (v.getId()) {
		case R.id.btn_yes:   
			if (action==MotionEvent.ACTION_DOWN)  {

				// Set before stopping, so the handler run after the loop ends reads this answer.
				StartViewActivity.answerYes = true;
				//stop the progress here
				StartViewActivity.stopProgress();
			}
			break;
		case R.id.btn_no:
			if (action==MotionEvent.ACTION_DOWN)  {
				StartViewActivity.answerYes = false;
				//stop the progress here
				StartViewActivity.stopProgress();

			}		
			break;

		}
		// Returning true consumes every touch on these buttons, so their click events never fire.
		return true;
	}
}
