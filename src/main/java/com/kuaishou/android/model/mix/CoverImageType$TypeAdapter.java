package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverImageType, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverImageType$TypeAdapter extends EmptyModelTypeAdapter<CoverImageType> {
    public CoverImageType$TypeAdapter(Gson gson) {
        super(gson, CoverImageType::new);
    }
}
