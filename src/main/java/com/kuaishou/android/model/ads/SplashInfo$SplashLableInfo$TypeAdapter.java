package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashLableInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashLableInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashLableInfo> {
    public SplashInfo$SplashLableInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashLableInfo::new);
    }
}
