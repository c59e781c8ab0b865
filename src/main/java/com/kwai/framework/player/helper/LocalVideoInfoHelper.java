package com.kwai.framework.player.helper;

import android.content.Context;

import java.util.concurrent.Executor;

import playback2.HdrQueryTask;
import prefs.Preferences;

/**
 * Tells whether a local video file is HDR. Each answer is kept per path in the "local_video_info"
 * preferences (2 HDR, 1 not HDR); a path not probed yet is probed in the background.
 */
public class LocalVideoInfoHelper {

    public static final int UNKNOWN = 0;
    public static final int NOT_HDR = 1;
    public static final int HDR = 2;

    public final Preferences preferences;
    public final Executor executor;

    public LocalVideoInfoHelper(Context context, Executor executor) {
        this.preferences = new Preferences(context.getSharedPreferences("local_video_info", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    /** The kept answer for path (HDR, NOT_HDR or UNKNOWN); UNKNOWN starts a probe. */
    public int getHdrState(String path) {
        int state = preferences.getInt(path, UNKNOWN);
        if (state == UNKNOWN) {
            executor.execute(new HdrQueryTask(this, path));
        }
        return state;
    }
}
