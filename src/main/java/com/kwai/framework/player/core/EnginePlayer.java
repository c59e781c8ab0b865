/*
 * Wraps one engine player and installs itself as the engine media player's info, prepared, size,
 * completion and error callback, fanning each callback out to sets of app listeners. Start, pause,
 * stop and both release methods call the engine first and then record a state code through
 * setState, which tells state listeners only when the code changes. The rendering flags are set
 * from info events, so they turn true only after the engine reports them. On release, the engine's
 * QoS goes to the recorder before any callback that was passed in.
 */
package com.kwai.framework.player.core;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.WaynePlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import logpackage.LogPackage;
import player.log.PlayerQosLogger;
import player.log.PlayerQosRecorder;
import playerqos.ReleaseCallback;

/**
 * The app's player over one engine player: it follows the engine's info events (first video frame 3, first audio
 * frame 10002), hands each engine event to every listener added for it, follows its own controls as state codes
 * (3 playing, 4 paused, 7 stopped, 8 released), and reports the engine's QoS through its recorder on release.
 */
public class EnginePlayer extends WaynePlayerWrapper implements KwaiPlayer {
    /**
     * Copy-on-write sets let a listener be added or removed while an engine callback iterates, and
     * a listener added twice is kept once.
     */
    public final Set<IMediaPlayer.OnInfoListener> infoListeners = new CopyOnWriteArraySet<>();
    public final Set<IMediaPlayer.OnPreparedListener> preparedListeners = new CopyOnWriteArraySet<>();
    public final Set<IMediaPlayer.OnVideoSizeChangedListener> videoSizeListeners = new CopyOnWriteArraySet<>();
    public final Set<IMediaPlayer.OnCompletionListener> completionListeners = new CopyOnWriteArraySet<>();
    public final Set<IMediaPlayer.OnErrorListener> errorListeners = new CopyOnWriteArraySet<>();
    public final PlayerQosLogger qosRecorder = new PlayerQosLogger();
    public volatile boolean videoRenderingStart;
    public volatile boolean audioRenderingStart;
    public LogPackage config;

    public EnginePlayer(WaynePlayer engine, String tag) {
        super(engine, tag);
        setIKwaiMediaPlayer(engine.mediaPlayer);
        // The flags are raised before the listeners run, so a listener that asks
        // isVideoRenderingStart() during event 3 already gets true.
        engine.mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == 3) videoRenderingStart = true;
            if (what == 10002) audioRenderingStart = true;
            // handled becomes true when any listener returns true, and every listener still runs
            // because |= does not short-circuit.
            boolean handled = false;
            for (IMediaPlayer.OnInfoListener listener : infoListeners) {
                handled |= listener.onInfo(mp, what, extra);
            }
            return handled;
        });
        engine.mediaPlayer.setOnPreparedListener(mp -> preparedListeners.forEach(listener -> listener.onPrepared(mp)));
        engine.mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> videoSizeListeners
                .forEach(listener -> listener.onVideoSizeChanged(mp, width, height, sarNum, sarDen)));
        engine.mediaPlayer.setOnCompletionListener(mp -> completionListeners.forEach(listener -> listener.onCompletion(mp)));
        engine.mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            boolean handled = false;
            for (IMediaPlayer.OnErrorListener listener : errorListeners) {
                handled |= listener.onError(mp, what, extra);
            }
            return handled;
        });
    }

    /**
     * stateCode and stateListeners come from WaynePlayerWrapper. Recording the same code twice, as
     * with pause() called twice, tells listeners only the first time.
     */
    void setState(int state) {
        if (stateCode == state) return;
        stateCode = state;
        for (OnStateChangedListener listener : stateListeners) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        // Null is ignored here, as in every add method of this class, so the callback loops never
        // call a null listener.
        if (listener != null) infoListeners.add(listener);
    }

    @Override
    public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListeners.remove(listener);
    }

    @Override
    public void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (listener != null) preparedListeners.add(listener);
    }

    @Override
    public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (listener != null) videoSizeListeners.add(listener);
    }

    @Override
    public void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (listener != null) completionListeners.add(listener);
    }

    @Override
    public void addOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (listener != null) errorListeners.add(listener);
    }

    @Override
    public int getState() {
        return stateCode;
    }

    @Override
    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) stateListeners.add(listener);
    }

    @Override
    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mediaPlayer.start();
        setState(3);
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
        setState(4);
    }

    @Override
    public void stop() {
        // stop() pauses the engine and differs from pause() only by recording code 7 instead of 4.
        mediaPlayer.pause();
        setState(7);
    }

    @Override
    public void release() {
        // The engine releases asynchronously, so the QoS is reported when its callback fires,
        // while state 8 is recorded at once.
        mediaPlayer.releaseAsync(qos -> qosRecorder.reportPlayerQos(qos));
        setState(8);
    }

    @Override
    public void releaseAsync(ReleaseCallback callback) {
        mediaPlayer.releaseAsync(qos -> {
            qosRecorder.reportPlayerQos(qos);
            // A null callback is allowed, and the QoS is still reported.
            if (callback != null) callback.onRelease(qos);
        });
        setState(8);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Once set, this stays true, because nothing in this class clears it.
     */
    @Override
    public boolean isVideoRenderingStart() {
        return videoRenderingStart;
    }

    @Override
    public boolean isAudioRenderingStart() {
        return audioRenderingStart;
    }

    @Override
    public void applyConfig(LogPackage config) {
        // Keeps the last config given, and each call replaces the one before.
        this.config = config;
    }

    @Override
    public PlayerQosRecorder getQosRecorder() {
        return qosRecorder;
    }

    @Override
    public IKwaiMediaPlayer getIKwaiMediaPlayer() {
        return mediaPlayer;
    }
}
