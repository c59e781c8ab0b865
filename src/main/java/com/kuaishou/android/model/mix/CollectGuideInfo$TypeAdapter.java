package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CollectGuideInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class CollectGuideInfo$TypeAdapter extends EmptyModelTypeAdapter<CollectGuideInfo> {
    public CollectGuideInfo$TypeAdapter(Gson gson) {
        super(gson, CollectGuideInfo::new);
    }
}
