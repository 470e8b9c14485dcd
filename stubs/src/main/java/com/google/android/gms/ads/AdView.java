// Stand-in for the Google Mobile Ads banner: loading shows a plain placeholder in the ad's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // The library's AdView is a ViewGroup that fetches an ad, while this TextView only sets
        // "Ad", which the tests read.
        setText("Ad");
    }
}
