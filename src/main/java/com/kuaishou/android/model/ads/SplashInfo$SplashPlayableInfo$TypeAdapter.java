package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashPlayableInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashPlayableInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashPlayableInfo> {
    public SplashInfo$SplashPlayableInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashPlayableInfo::new);
    }
}
