/*
 * Posted from SplashActivity.onCreate after splashDelay and run on the UI thread, it opens the
 * start view, finishes the splash and fades between them.
 */
package com.renritec.multiplicationmath;

import android.content.Intent;

class SplashToStartThread extends Thread {
	final SplashActivity activity;
    SplashToStartThread(SplashActivity a) {
    	activity = a;
    }
    
	@Override
	public void run()	{
		Intent newIntent = new Intent(activity, StartViewActivity.class);
		activity.startActivity(newIntent);
		
		// to kill the current activity.
		activity.finish();
		activity.overridePendingTransition(R.layout.animation_fadein, R.layout.animation_fadeout);
	}

}
