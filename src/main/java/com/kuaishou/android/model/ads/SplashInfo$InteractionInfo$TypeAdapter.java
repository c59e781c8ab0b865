package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.InteractionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$InteractionInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.InteractionInfo> {
    public SplashInfo$InteractionInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.InteractionInfo::new);
    }
}
