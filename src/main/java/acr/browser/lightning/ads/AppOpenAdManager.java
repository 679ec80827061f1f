/*
 * Manages one app-open ad for the whole process through a single shared instance. init must run
 * first: it stores the Application, fetches ConsentManager, registers an ActivityTracker and
 * observes the process lifecycle, so onStart fires when the app comes to the foreground and tries
 * to show the ad on the tracked current activity. showAdIfAvailable shows a loaded ad that is
 * still fresh, or else completes the caller's callback at once and starts loadAd when consent
 * allows requests. Static helpers let other classes in the package reset the loading and showing
 * flags.
 */
package acr.browser.lightning.ads;

import common.OnReadyCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adsupport.ActivityTracker;
import adsupport.AdCallback;
import adsupport.ConsentManager;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppOpenAdManager implements DefaultLifecycleObserver {
    private static final AppOpenAdManager instance = new AppOpenAdManager();
    private Application application;
    ConsentManager consentInfo = null;
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    private ActivityTracker activityTracker;
    AppOpenAd appOpenAd = null;
    boolean isLoading = false;
    boolean isShowing = false;
    long loadTime = 0;
    AtomicBoolean initialized = new AtomicBoolean(false);

    private AppOpenAdManager() {
    }

    /**
     * Without this reset isLoading stays true and every later loadAd returns early.
     */
    static void clearLoading(AppOpenAdManager manager) {
        manager.isLoading = false;
    }

    static void clearShowing(AppOpenAdManager manager) {
        manager.isShowing = false;
    }

    public static AppOpenAdManager getInstance() {
        return instance;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public final void init(Application application) {
        this.application = application;
        consentInfo = ConsentManager.getInstance(application);
        activityTracker = new ActivityTracker(this);
        application.registerActivityLifecycleCallbacks(activityTracker);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void runWhenInitialized(OnReadyCallback callback) {
        if (initialized.get()) {
            callback.run();
            return;
        }
        // Only the first caller while MobileAds is still initializing starts it; the callback of
        // any later caller in that window is dropped, not queued.
        if (initializing.getAndSet(true)) return;

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(application, new InitializationListener(this, callback));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (activityTracker != null && activityTracker.getCurrentActivity() != null) {
            showAdIfAvailable(activityTracker.getCurrentActivity(), new NoOpCallback());
        }
    }

    public final void loadAd(Context context) {
        // Skips when a load is in flight or a still-valid ad is held, so at most one request runs
        // at a time.
        if (isLoading || isAdAvailable()) return;
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new LoadCallback(this));
    }

    // A loaded ad is considered usable for four hours.
    private boolean isAdAvailable() {
        // 4 * 3600000 is 14,400,000 ms; an ad loaded 3 hours ago (10,800,000 ms) passes, one
        // loaded 5 hours ago (18,000,000 ms) does not.
        return appOpenAd != null && (new Date().getTime() - loadTime) < (4 * 3600000);
    }

    public final boolean isShowing() {
        return isShowing;
    }

    public final void showAdIfAvailable(Activity activity, AdCallback adCallback) {
        if (isShowing) return;
        if (!isAdAvailable()) {
            adCallback.onComplete();
            if (consentInfo.canRequestAds()) loadAd(activity);
            return;
        }

        appOpenAd.setFullScreenContentCallback(new DismissCallback(this, adCallback, activity));
        // Set before show so a second onStart while the ad is up returns at the first check
        // instead of showing it twice.
        isShowing = true;
        appOpenAd.show(activity);
    }
}
