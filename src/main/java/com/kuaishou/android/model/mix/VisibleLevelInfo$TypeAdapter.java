package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for VisibleLevelInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class VisibleLevelInfo$TypeAdapter extends EmptyModelTypeAdapter<VisibleLevelInfo> {
    public VisibleLevelInfo$TypeAdapter(Gson gson) {
        super(gson, VisibleLevelInfo::new);
    }
}
