package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for KYInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class KYInfo$TypeAdapter extends EmptyModelTypeAdapter<KYInfo> {
    public KYInfo$TypeAdapter(Gson gson) {
        super(gson, KYInfo::new);
    }
}
