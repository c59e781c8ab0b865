package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.Track, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$Track$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.Track> {
    public PlcEntryStyleInfo$Track$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.Track::new);
    }
}
