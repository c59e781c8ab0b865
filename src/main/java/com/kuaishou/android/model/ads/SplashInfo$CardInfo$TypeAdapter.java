package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.CardInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$CardInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.CardInfo> {
    public SplashInfo$CardInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.CardInfo::new);
    }
}
