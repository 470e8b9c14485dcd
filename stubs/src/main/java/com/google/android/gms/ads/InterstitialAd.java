// Stand-in for the Google Mobile Ads interstitial: it loads, and closes after show(), on a later turn
// of the main thread, as a real ad does; nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped here, while the library's class stores it for getAdUnitId and for its
     * requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loading always succeeds one main-looper turn later, while the library's can fail and
        // call onAdFailedToLoad.
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // This closes on the next turn even when nothing was loaded, while the library's show()
        // does nothing until an ad is loaded.
        loaded = false;
        handler.post(() -> listener.onAdClosed());
    }
}
