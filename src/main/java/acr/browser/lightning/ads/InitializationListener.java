/*
 * Called by the ad SDK when initialization finishes. It sets the manager's initialized flag before
 * running the waiting callback, so that callback and anything it starts already see initialization
 * done.
 */
package acr.browser.lightning.ads;

import common.OnReadyCallback;

import com.google.android.gms.ads.MobileAds;

final class InitializationListener implements MobileAds.OnInitializationCompleteListener {
    private final AppOpenAdManager manager;
    private final OnReadyCallback callback;

    InitializationListener(AppOpenAdManager manager, OnReadyCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete() {
        manager.initialized.set(true);
        callback.run();
    }
}
