/*
 * Player control contract covering mode, mute and speed setters, release and volume reading. It
 * also has paired add and remove calls for play listeners, swipe observers and horizontal swipe
 * listeners.
 */
package app.player.control2;

import app.listeners.FloatPropertyListener;
import app.swipe.HorizontalSwipeInterceptor;
import app.swipe.SwipeInterceptor;

public interface PlayerController {

    void setMode(int mode);

    void setMuted(boolean muted);

    void setSpeed(int speed);

    void release();

    float getVolume();

    void addPlayListener(FloatPropertyListener listener);

    void removePlayListener(FloatPropertyListener listener);

    void addObserver(SwipeInterceptor observer);

    void removeObserver(SwipeInterceptor observer);

    void addEventListener(HorizontalSwipeInterceptor listener);

    void removeEventListener(HorizontalSwipeInterceptor listener);

}
