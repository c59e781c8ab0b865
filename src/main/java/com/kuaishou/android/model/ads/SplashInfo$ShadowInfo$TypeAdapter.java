package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.ShadowInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$ShadowInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.ShadowInfo> {
    public SplashInfo$ShadowInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.ShadowInfo::new);
    }
}
