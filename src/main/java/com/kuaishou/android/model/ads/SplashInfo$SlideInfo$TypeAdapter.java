package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SlideInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SlideInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SlideInfo> {
    public SplashInfo$SlideInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SlideInfo::new);
    }
}
