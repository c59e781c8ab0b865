package com.kwai.video.waynelive;

import android.content.Context;

import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;

/**
 * Stand-in for the live player SDK's init module (the video engine is not part of this project):
 * keeps the context and what the app registers for building live players (config provider, data
 * source resolver, media player build listener).
 */
public final class LivePlayerInitModule {
    private static Context context;
    private static Object configProvider;
    private static Object dataSourceResolver;
    private static LiveMediaPlayerBuildListener buildListener;

    private LivePlayerInitModule() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setLivePlayerConfigProvider(Object provider) {
        configProvider = provider;
    }

    public static void setLiveDataSourceResolver(Object resolver) {
        dataSourceResolver = resolver;
    }

    public static void setLiveMediaPlayerBuildListener(LiveMediaPlayerBuildListener listener) {
        buildListener = listener;
    }

    public static Context getContext() {
        return context;
    }

    public static LiveMediaPlayerBuildListener getLiveMediaPlayerBuildListener() {
        return buildListener;
    }
}
