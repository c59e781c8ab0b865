package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.TrackInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$TrackInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.TrackInfo> {
    public PlcEntryStyleInfo$TrackInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.TrackInfo::new);
    }
}
