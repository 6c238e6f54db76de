// Stand-in for Google's mobile ads AdListener: told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
