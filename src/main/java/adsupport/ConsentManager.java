/*
 * Single shared consent helper over the User Messaging Platform. requestConsent refreshes consent
 * information and, on success, shows the form only if one is required; the same listener receives
 * either the form result or the update failure.
 */
package adsupport;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    private static final ConsentManager instance = new ConsentManager();

    public static ConsentManager getInstance(Context context) {
        return instance;
    }

    public void requestConsent(Activity activity, UserMessagingPlatform.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener), listener);
    }

    public boolean canRequestAds() {
        return UserMessagingPlatform.canRequestAds();
    }
}
