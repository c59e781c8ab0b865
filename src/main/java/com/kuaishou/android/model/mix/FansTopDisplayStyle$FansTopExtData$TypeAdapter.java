package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FansTopDisplayStyle.FansTopExtData, which holds no fields (see EmptyModelTypeAdapter). */
public final class FansTopDisplayStyle$FansTopExtData$TypeAdapter extends EmptyModelTypeAdapter<FansTopDisplayStyle.FansTopExtData> {
    public FansTopDisplayStyle$FansTopExtData$TypeAdapter(Gson gson) {
        super(gson, FansTopDisplayStyle.FansTopExtData::new);
    }
}
