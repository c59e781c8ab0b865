package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.StrongStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$StrongStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.StrongStyleInfo> {
    public PlcEntryStyleInfo$StrongStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.StrongStyleInfo::new);
    }
}
