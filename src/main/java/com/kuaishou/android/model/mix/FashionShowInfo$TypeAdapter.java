package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FashionShowInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class FashionShowInfo$TypeAdapter extends EmptyModelTypeAdapter<FashionShowInfo> {
    public FashionShowInfo$TypeAdapter(Gson gson) {
        super(gson, FashionShowInfo::new);
    }
}
