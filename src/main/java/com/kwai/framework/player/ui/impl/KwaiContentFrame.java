package com.kwai.framework.player.ui.impl;

import android.content.Context;

import com.kwai.framework.player.core.KwaiPlayer;

import player.ui.ContentFrameListener;
import playerkit.KitPlayer;

/** A player kit frame for the app's photo player: the photo player's state changes reach the frame's state callback. */
public class KwaiContentFrame extends PlayerKitContentFrame {
    public final StateCallbackHolder stateCallbackHolder = new StateCallbackHolder();
    private final ContentFrameListener stateListener = new ContentFrameListener(stateCallbackHolder);
    private KwaiPlayer boundPlayer;

    public KwaiContentFrame(Context context, boolean useTextureView) {
        super(context, useTextureView);
        stateCallbackHolder.stateCallback = stateCallback;
    }

    /** Follows the state changes of photoPlayer (one player at a time). */
    public void bindStateChanges(KwaiPlayer photoPlayer) {
        if (boundPlayer != null) {
            boundPlayer.removeOnStateChangedListener(stateListener);
        }
        boundPlayer = photoPlayer;
        if (photoPlayer != null) {
            photoPlayer.addOnStateChangedListener(stateListener);
        }
    }

    /** The state callback the frame's player listener calls; read at each change, so it may be swapped or cleared. */
    public static final class StateCallbackHolder {
        public KitPlayer.StateCallback stateCallback;
    }
}
