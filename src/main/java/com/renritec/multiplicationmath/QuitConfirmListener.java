/*
 * Positive button of the quit dialog, which is only offered on the start menu; a press finishes
 * the start view activity.
 */
package com.renritec.multiplicationmath;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {
	final StartViewActivity activity;

	QuitConfirmListener(StartViewActivity activity0) {
		activity = activity0;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//close the activity immediately (current)
		activity.finish();
	}

}
