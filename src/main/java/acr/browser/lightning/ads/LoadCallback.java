/*
 * On a successful load it stores the ad and the current time in the manager, then clears the
 * manager's loading state.
 */
package acr.browser.lightning.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final AppOpenAdManager manager;

    LoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        AppOpenAdManager.clearLoading(manager);
    }
}
