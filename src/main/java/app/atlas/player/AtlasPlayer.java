/*
 * Declares the contract for a player that shows an ImageFeed: play, pause, resume, reset and
 * release controls, scrolling between positions, a count and a playing flag, and registration of
 * lifecycle and position listeners.
 */
package app.atlas.player;

import com.kuaishou.android.model.feed.ImageFeed;

/**
 * 组图播放器
 */
public interface AtlasPlayer {

    void setFeed(ImageFeed feed);

    void play();

    void pause();

    void resume();

    void reset();

    void release();

    void scrollTo(int startPosition, int endPosition, boolean isCurrent);

    int getCount();

    boolean isPlaying();

    void addLifecycleListener(PlaybackLifecycleListener listener);

    void removeLifecycleListener(PlaybackLifecycleListener listener);

    void addPositionListener(PositionListener listener);

    void removePositionListener(PositionListener listener);

    void setImageVisibility(int visibility);
}
