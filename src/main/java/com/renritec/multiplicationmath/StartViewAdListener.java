/*
 * Hides the start view's banner when its ad fails to load, using the adView field that onCreate
 * assigns before registering this listener.
 */
package com.renritec.multiplicationmath;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StartViewAdListener extends AdListener {

	final StartViewActivity activity;

	StartViewAdListener(StartViewActivity a) {
		activity = a;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// set visible to gone
		activity.adView.setVisibility(View.GONE);
	}
}
