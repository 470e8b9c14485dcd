// Stand-in for the Google Mobile Ads native express view: loading shows a plain placeholder, as AdView's does.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * In the library this class is not an AdView subclass, but here it inherits AdView's placeholder
 * loadAd.
 */
public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
