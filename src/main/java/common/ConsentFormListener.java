/*
 * Passes the result of a consent step to the splash activity along with the consent manager. It
 * serves both as the form-dismissed listener and as the failure listener of a consent update, and
 * a null error means success.
 */
package common;

import acr.browser.lightning.SplashActivity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import adsupport.ConsentManager;

public final class ConsentFormListener implements UserMessagingPlatform.OnConsentFormDismissedListener {
    private final SplashActivity activity;
    private final ConsentManager consent;

    public ConsentFormListener(SplashActivity activity, ConsentManager consent, int id) {
        this.activity = activity;
        this.consent = consent;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        SplashActivity.onConsentInfoUpdated(activity, consent, error);
    }
}
