/*
 * Tracks which activity the ad manager should use. It keeps the latest started activity, except
 * while an ad is showing, and drops it when that activity is destroyed.
 */
package adsupport;

import acr.browser.lightning.ads.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final AppOpenAdManager manager;
    /**
     * Null before any activity starts and after the tracked one is destroyed, so
     * getCurrentActivity can return null.
     */
    private Activity currentActivity;

    public ActivityTracker(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not updated while an ad is showing, so an activity started during the ad does not become
        // current.
        if (!manager.isShowing()) currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
