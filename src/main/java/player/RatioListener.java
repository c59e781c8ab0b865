/*
 * Notified with the video's width and height when its ratio changes.
 */
package player;

public interface RatioListener {
    void onRatioChanged(float videoWidth, float videoHeight);
}
