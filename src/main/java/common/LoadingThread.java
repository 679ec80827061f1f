/*
 * Splash-screen worker with two modes. Given a timeout, it sleeps that long, then on the UI thread
 * clears the activity's pending delay and starts loading if consent is already complete. Without a
 * timeout, it advances the progress bar one step every 20 ms and finishes the activity once the
 * bar is full.
 */
package common;

import acr.browser.lightning.SplashActivity;

import android.os.SystemClock;
import android.widget.ProgressBar;

public final class LoadingThread extends Thread {
    private final SplashActivity activity;
    private final long timeoutMillis;

    public LoadingThread(SplashActivity activity) {
        this(activity, -1L);
    }

    public LoadingThread(SplashActivity activity, long timeoutMillis) {
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
        // Set in the constructor, on the creating thread, so the delay counts as pending before
        // run starts; the one-argument form records -1.
        SplashActivity.setPendingDelay(activity, timeoutMillis);
    }

    @Override
    public void run() {
        if (timeoutMillis >= 0L) {
            SystemClock.sleep(timeoutMillis);
            activity.runOnUiThread(() -> {
                SplashActivity.setPendingDelay(activity, 0L);
                if (SplashActivity.getConsentCompleted(activity).get()) activity.startLoading();
            });
            return;
        }
        ProgressBar bar = SplashActivity.getLoadingIndicator(activity);
        // With ProgressBar's default max of 100 and progress starting at 0, this takes 100 steps,
        // about 2 seconds.
        while (bar.getProgress() < bar.getMax()) {
            SystemClock.sleep(20L);
            bar.incrementProgressBy(1);
        }
        activity.runOnUiThread(activity::finish);
    }
}
