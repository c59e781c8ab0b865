package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.BizData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$BizData$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.BizData> {
    public PlcEntryStyleInfo$BizData$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.BizData::new);
    }
}
