package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoronaLiveMeta, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoronaLiveMeta$TypeAdapter extends EmptyModelTypeAdapter<CoronaLiveMeta> {
    public CoronaLiveMeta$TypeAdapter(Gson gson) {
        super(gson, CoronaLiveMeta::new);
    }
}
