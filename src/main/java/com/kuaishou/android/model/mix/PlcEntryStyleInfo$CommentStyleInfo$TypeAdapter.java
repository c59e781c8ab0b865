package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.CommentStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$CommentStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.CommentStyleInfo> {
    public PlcEntryStyleInfo$CommentStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.CommentStyleInfo::new);
    }
}
