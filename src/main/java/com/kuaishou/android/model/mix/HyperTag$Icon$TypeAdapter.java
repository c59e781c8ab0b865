package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for HyperTag.Icon, which holds no fields (see EmptyModelTypeAdapter). */
public final class HyperTag$Icon$TypeAdapter extends EmptyModelTypeAdapter<HyperTag.Icon> {
    public HyperTag$Icon$TypeAdapter(Gson gson) {
        super(gson, HyperTag.Icon::new);
    }
}
