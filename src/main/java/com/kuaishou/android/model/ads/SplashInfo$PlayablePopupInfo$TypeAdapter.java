package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.PlayablePopupInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$PlayablePopupInfo$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.PlayablePopupInfo> {
    public SplashInfo$PlayablePopupInfo$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.PlayablePopupInfo::new);
    }
}
