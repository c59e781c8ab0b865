package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.StrongStyleItem, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$StrongStyleItem$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.StrongStyleItem> {
    public PlcEntryStyleInfo$StrongStyleItem$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.StrongStyleItem::new);
    }
}
