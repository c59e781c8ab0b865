package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoronaExpParams, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoronaExpParams$TypeAdapter extends EmptyModelTypeAdapter<CoronaExpParams> {
    public CoronaExpParams$TypeAdapter(Gson gson) {
        super(gson, CoronaExpParams::new);
    }
}
