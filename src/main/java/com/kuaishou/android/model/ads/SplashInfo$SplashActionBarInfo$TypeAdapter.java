package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashActionBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashActionBarInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashActionBarInfo> {
    public SplashInfo$SplashActionBarInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashActionBarInfo::new);
    }
}
