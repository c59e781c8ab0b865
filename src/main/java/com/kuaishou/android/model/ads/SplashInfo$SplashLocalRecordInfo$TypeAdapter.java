package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashLocalRecordInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashLocalRecordInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashLocalRecordInfo> {
    public SplashInfo$SplashLocalRecordInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashLocalRecordInfo::new);
    }
}
