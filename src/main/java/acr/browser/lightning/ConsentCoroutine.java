/*
 * Runnable for the splash screen that waits until the ad manager reports its initialization done,
 * then has it load an app-open ad for that activity.
 */
package acr.browser.lightning;

import acr.browser.lightning.ads.AppOpenAdManager;

final class ConsentCoroutine implements Runnable {
    private final SplashActivity activity;

    ConsentCoroutine(SplashActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        manager.runWhenInitialized(() -> manager.loadAd(activity));
    }
}
