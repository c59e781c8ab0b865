package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCoverStyle, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCoverStyle$TypeAdapter extends EmptyModelTypeAdapter<PhotoCoverStyle> {
    public PhotoCoverStyle$TypeAdapter(Gson gson) {
        super(gson, PhotoCoverStyle::new);
    }
}
