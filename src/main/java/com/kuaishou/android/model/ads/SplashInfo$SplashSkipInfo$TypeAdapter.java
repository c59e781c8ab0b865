package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashSkipInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashSkipInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashSkipInfo> {
    public SplashInfo$SplashSkipInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashSkipInfo::new);
    }
}
