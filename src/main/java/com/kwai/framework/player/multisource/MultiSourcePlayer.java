package com.kwai.framework.player.multisource;

import com.kwai.framework.player.core.KwaiPlayer;

import java.util.Map;

/** A player that plays one of several sources and switches to another when one fails. */
public interface MultiSourcePlayer extends KwaiPlayer {

    int getRetryCount();

    String getRetryDebugInfo();

    /** Prepares at once rather than on the next main-thread turn. */
    void prepareAsyncNow();

    boolean setDataSource(String path);

    boolean setDataSource(String uri, Map<String, String> headers);

    /** The source played now; null before the first switch. */
    PlaySourceSwitcher.SwitchResult getSwitchResult();

    int getSwitchIndex();

    void addListener(SourceSwitchListener listener);

    void removeListener(SourceSwitchListener listener);

    /** Plays from the given sources, starting at the position (ms) once prepared. */
    void setSource(PlaySourceSwitcher source, long startPosition);
}
