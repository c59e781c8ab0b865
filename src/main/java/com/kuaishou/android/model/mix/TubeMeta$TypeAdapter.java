package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for TubeMeta, which holds no fields (see EmptyModelTypeAdapter). */
public final class TubeMeta$TypeAdapter extends EmptyModelTypeAdapter<TubeMeta> {
    public TubeMeta$TypeAdapter(Gson gson) {
        super(gson, TubeMeta::new);
    }
}
