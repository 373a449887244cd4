/*
 * An empty load-failure callback that subclasses override.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener: the app overrides the load failure and calls super.
 */
public class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}
}
