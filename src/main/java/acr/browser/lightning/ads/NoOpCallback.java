/*
 * AdCallback that ignores completion, for callers with nothing to run after an ad.
 */
package acr.browser.lightning.ads;

import adsupport.AdCallback;

final class NoOpCallback implements AdCallback {
    @Override
    public void onComplete() {
    }
}
