package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CollectFeedInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class CollectFeedInfo$TypeAdapter extends EmptyModelTypeAdapter<CollectFeedInfo> {
    public CollectFeedInfo$TypeAdapter(Gson gson) {
        super(gson, CollectFeedInfo::new);
    }
}
