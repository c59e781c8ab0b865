package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCommonTags, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCommonTags$TypeAdapter extends EmptyModelTypeAdapter<PhotoCommonTags> {
    public PhotoCommonTags$TypeAdapter(Gson gson) {
        super(gson, PhotoCommonTags::new);
    }
}
