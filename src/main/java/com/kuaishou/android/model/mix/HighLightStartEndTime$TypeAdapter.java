package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for HighLightStartEndTime, which holds no fields (see EmptyModelTypeAdapter). */
public final class HighLightStartEndTime$TypeAdapter extends EmptyModelTypeAdapter<HighLightStartEndTime> {
    public HighLightStartEndTime$TypeAdapter(Gson gson) {
        super(gson, HighLightStartEndTime::new);
    }
}
