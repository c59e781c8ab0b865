package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.ClickButtonInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$ClickButtonInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.ClickButtonInfo> {
    public SplashInfo$ClickButtonInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.ClickButtonInfo::new);
    }
}
