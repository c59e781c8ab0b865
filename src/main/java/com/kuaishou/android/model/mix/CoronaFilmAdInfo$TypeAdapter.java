package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoronaFilmAdInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoronaFilmAdInfo$TypeAdapter extends EmptyModelTypeAdapter<CoronaFilmAdInfo> {
    public CoronaFilmAdInfo$TypeAdapter(Gson gson) {
        super(gson, CoronaFilmAdInfo::new);
    }
}
