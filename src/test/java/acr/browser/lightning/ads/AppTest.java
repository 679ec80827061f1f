/*
 * Robolectric tests for the splash-to-ad flow against the ad and consent SDK stubs, for the proxy
 * activity's action dispatch, and for the check box's click listener. The ad test pumps the main
 * looper because the stubs deliver every result as a posted task. It also reuses the
 * AppOpenAdManager singleton across two runs.
 */
package acr.browser.lightning.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import acr.browser.lightning.SplashActivity;

import androidx.startup.InitializationProvider;

import com.seltatra.commons.activity.MainProcessProxyActivity;
import com.seltatra.commons.ui.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Process-wide singleton, so ad state from one splash run carries into the next.
     */
    private final AppOpenAdManager ads = AppOpenAdManager.getInstance();
    private final List<Object> heard = new ArrayList<>();

    /**
     * Runs one splash screen to completion. It prints a state summary whenever the summary changes
     * and pumps the main looper, then tears the activity down and checks that the bar ended full.
     */
    private void splash() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start();
        ProgressBar bar = SplashActivity.getLoadingIndicator(splash.get());
        String last = "";
        // Stops once the summary ends with ad loaded and splash finished, or after 9999 passes of
        // at least 1 ms each, about 10 seconds.
        for (int i = 0; i < 9999 && !last.endsWith("ad loaded, splash finished"); i++, Thread.sleep(1)) {
            // A summary reads e.g. "bar 40%, consent answered, ad loaded". Showing wins over
            // loaded.
            String state = (bar.getVisibility() == View.VISIBLE ? "bar " + bar.getProgress() + "%" : "bar hidden")
                    + (SplashActivity.getConsentCompleted(splash.get()).get() ? ", consent answered" : "")
                    + (ads.isShowing() ? ", ad showing" : ads.appOpenAd != null ? ", ad loaded" : "")
                    + (splash.get().isFinishing() ? ", splash finished" : "");
            if (!state.equals(last)) System.out.println(last = state);
            // Runs due main-looper tasks, including the stubs' posted callbacks and
            // LoadingThread's runOnUiThread work; without this, none of them would arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        splash.pause().stop().destroy();
        // Moves the main looper's clock a second ahead so tasks delayed up to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void start() throws InterruptedException {
        // Robolectric starts no manifest providers; Android would start this one before the app.
        Robolectric.setupContentProvider(InitializationProvider.class);
        splash();
        Object first = ads.appOpenAd;
        splash();
        // The second run must end with a different ad object, so the first ad was replaced rather
        // than kept.
        assertNotSame(first, ads.appOpenAd);
    }

    @Test
    public void proxyRunsTheRegisteredActionOnce() {
        MainProcessProxyActivity.registerAction("share", (activity, intent) -> heard.addAll(Arrays.asList(activity, intent)));
        Intent intent = new Intent().putExtra("registeredAction", "share");
        // The activity starts twice here; heard holding exactly one activity and intent shows the
        // action ran once.
        MainProcessProxyActivity proxy = Robolectric.buildActivity(MainProcessProxyActivity.class, intent).setup().stop().start().get();
        assertEquals(Arrays.asList(proxy, intent), heard);
        assertEquals(Activity.RESULT_OK, shadowOf(proxy).getResultCode());
        assertTrue(proxy.isFinishing());

        ActivityController<MainProcessProxyActivity> none = Robolectric.buildActivity(MainProcessProxyActivity.class).create();
        // With no intent the proxy must cancel and finish, and heard stays at two items, so no
        // action ran.
        none.get().setIntent(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none.start().get()).getResultCode());
        assertTrue(none.get().isFinishing());
        assertEquals(2, heard.size());
    }

    @Test
    public void checkBoxClickReachesItsListener() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication(), null);
        box.setOnCheckedChangeListener((button, checked) -> heard.add(checked));
        // A new box starts unchecked, so one click should report true exactly once.
        box.performClick();
        assertEquals(Arrays.asList(true), heard);
    }
}
