package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FeedSwitchesInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class FeedSwitchesInfo$TypeAdapter extends EmptyModelTypeAdapter<FeedSwitchesInfo> {
    public FeedSwitchesInfo$TypeAdapter(Gson gson) {
        super(gson, FeedSwitchesInfo::new);
    }
}
