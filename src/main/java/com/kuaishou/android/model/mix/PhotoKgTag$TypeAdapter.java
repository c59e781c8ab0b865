package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoKgTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoKgTag$TypeAdapter extends EmptyModelTypeAdapter<PhotoKgTag> {
    public PhotoKgTag$TypeAdapter(Gson gson) {
        super(gson, PhotoKgTag::new);
    }
}
