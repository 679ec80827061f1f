// Stand-in for the User Messaging Platform: updates succeed and require no consent form.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static boolean canRequestAds;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public static void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, OnConsentFormDismissedListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every update succeeds and allows ads; in the library this depends on the user's
            // consent.
            canRequestAds = true;
            onSuccess.run();
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static boolean canRequestAds() {
        return canRequestAds;
    }
}
