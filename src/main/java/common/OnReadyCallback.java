/*
 * Parameterless callback run after ad initialization completes.
 */
package common;

public interface OnReadyCallback {
    void run();
}
