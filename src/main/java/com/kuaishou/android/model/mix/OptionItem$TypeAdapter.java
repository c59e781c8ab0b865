package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for OptionItem, which holds no fields (see EmptyModelTypeAdapter). */
public final class OptionItem$TypeAdapter extends EmptyModelTypeAdapter<OptionItem> {
    public OptionItem$TypeAdapter(Gson gson) {
        super(gson, OptionItem::new);
    }
}
