package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.LongVideoStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$LongVideoStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.LongVideoStyleInfo> {
    public PlcEntryStyleInfo$LongVideoStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.LongVideoStyleInfo::new);
    }
}
