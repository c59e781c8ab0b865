package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PostOperationEntranceInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PostOperationEntranceInfo$TypeAdapter extends EmptyModelTypeAdapter<PostOperationEntranceInfo> {
    public PostOperationEntranceInfo$TypeAdapter(Gson gson) {
        super(gson, PostOperationEntranceInfo::new);
    }
}
