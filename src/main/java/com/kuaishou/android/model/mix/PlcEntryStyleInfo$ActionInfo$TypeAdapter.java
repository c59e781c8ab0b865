package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.ActionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$ActionInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.ActionInfo> {
    public PlcEntryStyleInfo$ActionInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.ActionInfo::new);
    }
}
