/*
 * Requests here carry no targeting data, unlike the SDK's.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest: no ad network is reached here, so a request carries
 * nothing.
 */
public class AdRequest {

	/** Builds an empty request. */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
