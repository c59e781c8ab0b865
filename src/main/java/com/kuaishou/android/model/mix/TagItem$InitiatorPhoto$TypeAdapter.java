package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for TagItem.InitiatorPhoto, which holds no fields (see EmptyModelTypeAdapter). */
public final class TagItem$InitiatorPhoto$TypeAdapter extends EmptyModelTypeAdapter<TagItem.InitiatorPhoto> {
    public TagItem$InitiatorPhoto$TypeAdapter(Gson gson) {
        super(gson, TagItem.InitiatorPhoto::new);
    }
}
