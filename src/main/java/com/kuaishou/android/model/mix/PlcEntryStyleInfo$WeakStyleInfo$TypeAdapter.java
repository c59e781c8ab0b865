package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.WeakStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$WeakStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.WeakStyleInfo> {
    public PlcEntryStyleInfo$WeakStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.WeakStyleInfo::new);
    }
}
