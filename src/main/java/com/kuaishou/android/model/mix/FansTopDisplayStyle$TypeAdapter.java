package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FansTopDisplayStyle, which holds no fields (see EmptyModelTypeAdapter). */
public final class FansTopDisplayStyle$TypeAdapter extends EmptyModelTypeAdapter<FansTopDisplayStyle> {
    public FansTopDisplayStyle$TypeAdapter(Gson gson) {
        super(gson, FansTopDisplayStyle::new);
    }
}
