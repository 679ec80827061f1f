// Stand-in for the Google Mobile Ads service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes on the next main-loop turn, passing no InitializationStatus, unlike the
        // library.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
