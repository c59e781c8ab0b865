package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.ShakeInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$ShakeInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.ShakeInfo> {
    public SplashInfo$ShakeInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.ShakeInfo::new);
    }
}
