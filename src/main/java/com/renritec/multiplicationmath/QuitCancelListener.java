/*
 * Negative button of the quit dialog; the dialog closes on its own and the start view keeps
 * running.
 */
package com.renritec.multiplicationmath;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {
	final StartViewActivity activity;

	QuitCancelListener(StartViewActivity activity0) {
		activity = activity0;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//do nothing to continue playing
	}

}
