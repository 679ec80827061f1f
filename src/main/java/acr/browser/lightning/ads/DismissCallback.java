/*
 * Runs when a shown app-open ad is closed. The manager forgets the spent ad and its showing state,
 * then the caller's callback fires, and then a new ad is preloaded if consent allows.
 */
package acr.browser.lightning.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import adsupport.AdCallback;

final class DismissCallback extends FullScreenContentCallback {
    private final AppOpenAdManager manager;
    private final AdCallback adCallback;
    private final Activity activity;

    DismissCallback(AppOpenAdManager manager, AdCallback adCallback, Activity activity) {
        this.manager = manager;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenAdManager.clearShowing(manager);
        adCallback.onComplete();
        // Without consent no reload starts, so appOpenAd stays null.
        if (manager.consentInfo.canRequestAds()) manager.loadAd(activity);
    }
}
