package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverSize, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverSize$TypeAdapter extends EmptyModelTypeAdapter<CoverSize> {
    public CoverSize$TypeAdapter(Gson gson) {
        super(gson, CoverSize::new);
    }
}
