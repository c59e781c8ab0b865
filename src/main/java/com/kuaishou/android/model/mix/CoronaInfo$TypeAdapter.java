package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoronaInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoronaInfo$TypeAdapter extends EmptyModelTypeAdapter<CoronaInfo> {
    public CoronaInfo$TypeAdapter(Gson gson) {
        super(gson, CoronaInfo::new);
    }
}
