package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;
import ug.RealtimeSplashResponse;

/** Gson adapter for RealtimeSplashResponse, which holds no fields (see EmptyModelTypeAdapter). */
public final class RealtimeSplashResponse$TypeAdapter extends EmptyModelTypeAdapter<RealtimeSplashResponse> {
    public RealtimeSplashResponse$TypeAdapter(Gson gson) {
        super(gson, RealtimeSplashResponse::new);
    }
}
