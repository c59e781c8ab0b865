/*
 * Single-method callback that receives a float offset together with a loading flag.
 */
package app.live.gzone;

public interface OffsetListener {
    void onOffsetChanged(float offset, boolean isLoading);
}
