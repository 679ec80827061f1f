/*
 * Runs a handler registered under an action name, chosen by the intent's "registeredAction" extra,
 * inside an activity with a translucent theme that finishes itself. Handlers live in one static
 * map shared by all instances, so registerAction must run before the activity starts.
 */
package com.seltatra.commons.activity;

import common.HandlerCasts;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seltatra.commons.utils.LogUtils;
import com.seltatra.download.adblock.privacy.flash.player.incognito.private_browser.browser.R;

import java.util.HashMap;

public class MainProcessProxyActivity extends AppCompatActivity {
    static {
        LogUtils.getTag(MainProcessProxyActivity.class);
    }

    private final static HashMap actionHandlers = new HashMap();
    private boolean handled = false;

    public static void registerAction(String action, HandlerCasts.ActionHandler handler) {
        // A second registration under the same action replaces the first.
        actionHandlers.put(action, handler);
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // onStart runs again each time the activity becomes visible; the flag makes the lookup and
        // handler run once per instance.
        if (handled) return;
        handled = true;
        Intent intent = getIntent();
        if (intent == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String extra = intent.getStringExtra("registeredAction");
        HandlerCasts.ActionHandler handler = HandlerCasts.cast(actionHandlers.get(extra));

        // Result and finish are set before the handler runs, so the handler receives an activity
        // that is already finishing.
        setResult(RESULT_OK);
        finish();
        handler.handle(this, intent);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.ActivityThemeTranslucent);
    }

    @Override
    protected final void onPause() {
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }
}
