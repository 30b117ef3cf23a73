// Stand-in for the StartApp SDK, an ad service: it shows no ads and calls no network, it only
// logs each call.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + " " + returnAds);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.i("StartAppSDK", "setUserConsent " + consentType + " " + timestamp + " " + enabled);
    }
}
