/*
 * Single-method hook that MarginResetListener calls once its animation ends or is cancelled.
 */
package animation;

public interface OnEndCallback {
    void onFinished();
}
