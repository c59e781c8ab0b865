package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.StyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$StyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.StyleInfo> {
    public PlcEntryStyleInfo$StyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.StyleInfo::new);
    }
}
