package com.renritec.multiplicationmath;

import android.os.Handler;
import android.os.Message;

class StartViewHandler extends Handler{
	
	StartViewHandler() {
		super();
	}
	
	@Override
	public void handleMessage(Message msg) {
		// A timeout leaves answerYes false, so it is scored like a No: it counts as correct when
		// the shown result was wrong.
		switch (msg.what) {
		case 1:  
			// handle the end of the countdown, either after an answer
			// or when the timeout is reached without one.

			// If the Yes answer is wrong or the No answer is wrong
			// (including no choice before the timeout), the game ends.
			if (StartViewActivity.correct == true && !StartViewActivity.answerYes
					|| StartViewActivity.correct == false && StartViewActivity.answerYes) {
				StartViewActivity.handleWrong();
			} else { 	
				StartViewActivity.handleCorrect();
			}
			break;
		}  
	}

}
