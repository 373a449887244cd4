/*
 * Run on a new thread by startCountdown, it raises countdown to 100, sleeping 10 ms per step, then
 * starts the answer-timeout loop.
 */
package com.renritec.multiplicationmath;

class CountdownRunnable implements Runnable {
	CountdownRunnable() {
		super();
	}
	
	@Override
	public void run() {
		//wait until reaching 100 progress
		while (StartViewActivity.countdown<100){
			StartViewActivity.countdown++;
			try { 
				Thread.sleep(10L);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}
		StartViewActivity.startProgressLoop();		
	}
}
