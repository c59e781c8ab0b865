package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.PlayableLineInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$PlayableLineInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.PlayableLineInfo> {
    public SplashInfo$PlayableLineInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.PlayableLineInfo::new);
    }
}
