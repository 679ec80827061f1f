/*
 * When the app is created, it initializes the app-open ad manager singleton with the application.
 */
package acr.browser.lightning;

import android.app.Application;

import acr.browser.lightning.ads.AppOpenAdManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppOpenAdManager.getInstance().init(this);
    }
}
