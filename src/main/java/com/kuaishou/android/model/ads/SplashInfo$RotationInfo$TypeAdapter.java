package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.RotationInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$RotationInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.RotationInfo> {
    public SplashInfo$RotationInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.RotationInfo::new);
    }
}
