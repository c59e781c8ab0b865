package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.FloatingCardInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$FloatingCardInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.FloatingCardInfo> {
    public SplashInfo$FloatingCardInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.FloatingCardInfo::new);
    }
}
