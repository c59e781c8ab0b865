package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashPreloadInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashPreloadInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashPreloadInfo> {
    public SplashInfo$SplashPreloadInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashPreloadInfo::new);
    }
}
