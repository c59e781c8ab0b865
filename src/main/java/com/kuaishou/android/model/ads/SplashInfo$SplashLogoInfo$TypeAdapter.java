package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashLogoInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashLogoInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashLogoInfo> {
    public SplashInfo$SplashLogoInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashLogoInfo::new);
    }
}
