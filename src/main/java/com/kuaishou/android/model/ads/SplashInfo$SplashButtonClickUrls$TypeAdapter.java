package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for SplashInfo.SplashButtonClickUrls, which holds no fields (see EmptyModelTypeAdapter). */
public final class SplashInfo$SplashButtonClickUrls$TypeAdapter extends EmptyModelTypeAdapter<SplashInfo.SplashButtonClickUrls> {
    public SplashInfo$SplashButtonClickUrls$TypeAdapter(Gson gson) {
        super(gson, SplashInfo.SplashButtonClickUrls::new);
    }
}
