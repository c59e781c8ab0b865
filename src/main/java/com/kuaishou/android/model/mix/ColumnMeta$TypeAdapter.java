package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for ColumnMeta, which holds no fields (see EmptyModelTypeAdapter). */
public final class ColumnMeta$TypeAdapter extends EmptyModelTypeAdapter<ColumnMeta> {
    public ColumnMeta$TypeAdapter(Gson gson) {
        super(gson, ColumnMeta::new);
    }
}
