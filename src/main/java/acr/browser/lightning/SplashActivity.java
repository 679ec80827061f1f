/*
 * Shows the splash screen while ad consent is gathered. onCreate hides the progress bar, starts a
 * LoadingThread given an 8000 ms timeout, and asks ConsentManager for consent through a
 * ConsentFormListener. When consent info arrives, onConsentInfoUpdated marks consent as done,
 * launches a ConsentCoroutine on a background scope if ads may be requested, and calls
 * startLoading unless a positive pendingDelay has been set. The static accessors expose the
 * private consent flag, progress bar and delay to code outside the class.
 */
package acr.browser.lightning;

import common.ConsentFormListener;
import common.LoadingThread;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopes;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.ump.FormError;
import com.seltatra.download.adblock.privacy.flash.player.incognito.private_browser.browser.R;

import adsupport.ConsentManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Set once consent info arrives; getConsentCompleted hands out this same instance rather than
     * a snapshot of its value.
     */
    private final AtomicBoolean consentCompleted = new AtomicBoolean(false);
    private LinearProgressIndicator loadingIndicator;
    private final long timeoutMillis = 8000L;
    /**
     * Defaults to 0, which lets onConsentInfoUpdated call startLoading at once; a positive value
     * set through setPendingDelay, e.g. 500, makes it skip that call.
     */
    private long pendingDelay;

    public static void onConsentInfoUpdated(SplashActivity activity, ConsentManager consent, FormError error) {
        if (error != null) {
            String.format("%s: %s", error.getErrorCode(), error.getMessage());
        }
        // Set even when error is non-null, so a failed consent update still counts as completed.
        activity.consentCompleted.set(true);
        if (consent.canRequestAds()) {
            CoroutineScopes.launch(CoroutineScopes.create(CoroutineDispatchers.background()), new ConsentCoroutine(activity, null));
        }
        if (activity.pendingDelay <= 0L) {
            activity.startLoading();
        }
    }

    public static final AtomicBoolean getConsentCompleted(SplashActivity activity) {
        return activity.consentCompleted;
    }

    public static final LinearProgressIndicator getLoadingIndicator(SplashActivity activity) {
        return activity.loadingIndicator;
    }

    public static final void setPendingDelay(SplashActivity activity, long delay) {
        activity.pendingDelay = delay;
    }

    public final void startLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.setMax(100);
        new LoadingThread(this).start();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);
        loadingIndicator = findViewById(R.id.pb_loading);
        loadingIndicator.setVisibility(View.GONE);
        new LoadingThread(this, this.timeoutMillis).start();
        ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.requestConsent(this, new ConsentFormListener(this, consentManager, 0));
    }
}
