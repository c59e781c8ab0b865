package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoRelationEntrance, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoRelationEntrance$TypeAdapter extends EmptyModelTypeAdapter<PhotoRelationEntrance> {
    public PhotoRelationEntrance$TypeAdapter(Gson gson) {
        super(gson, PhotoRelationEntrance::new);
    }
}
