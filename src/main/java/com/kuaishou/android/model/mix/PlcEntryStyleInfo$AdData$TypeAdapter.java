package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.AdData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$AdData$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.AdData> {
    public PlcEntryStyleInfo$AdData$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.AdData::new);
    }
}
