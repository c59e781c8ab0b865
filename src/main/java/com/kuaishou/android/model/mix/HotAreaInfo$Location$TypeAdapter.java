package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for HotAreaInfo.Location, which holds no fields (see EmptyModelTypeAdapter). */
public final class HotAreaInfo$Location$TypeAdapter extends EmptyModelTypeAdapter<HotAreaInfo.Location> {
    public HotAreaInfo$Location$TypeAdapter(Gson gson) {
        super(gson, HotAreaInfo.Location::new);
    }
}
