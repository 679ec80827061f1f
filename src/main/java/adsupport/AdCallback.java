/*
 * Callback the ad code runs when a shown ad finishes.
 */
package adsupport;

public interface AdCallback {
    void onComplete();
}
