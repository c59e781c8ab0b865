package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for ExtEntryModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class ExtEntryModel$TypeAdapter extends EmptyModelTypeAdapter<ExtEntryModel> {
    public ExtEntryModel$TypeAdapter(Gson gson) {
        super(gson, ExtEntryModel::new);
    }
}
