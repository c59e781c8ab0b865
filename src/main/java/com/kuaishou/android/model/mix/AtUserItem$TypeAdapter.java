package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for AtUserItem, which holds no fields (see EmptyModelTypeAdapter). */
public final class AtUserItem$TypeAdapter extends EmptyModelTypeAdapter<AtUserItem> {
    public AtUserItem$TypeAdapter(Gson gson) {
        super(gson, AtUserItem::new);
    }
}
