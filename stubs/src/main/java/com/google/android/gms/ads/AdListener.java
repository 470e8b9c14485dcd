// Stand-in for the Google Mobile Ads listener: no ad service is reached.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The library's AdListener also has onAdLoaded and other callbacks, but only onAdClosed is
     * here.
     */
    public void onAdClosed() {
    }
}
