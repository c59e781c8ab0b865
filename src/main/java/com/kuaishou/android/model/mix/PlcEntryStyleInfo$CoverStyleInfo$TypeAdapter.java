package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.CoverStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$CoverStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.CoverStyleInfo> {
    public PlcEntryStyleInfo$CoverStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.CoverStyleInfo::new);
    }
}
