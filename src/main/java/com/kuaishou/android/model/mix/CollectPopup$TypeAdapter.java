package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CollectPopup, which holds no fields (see EmptyModelTypeAdapter). */
public final class CollectPopup$TypeAdapter extends EmptyModelTypeAdapter<CollectPopup> {
    public CollectPopup$TypeAdapter(Gson gson) {
        super(gson, CollectPopup::new);
    }
}
