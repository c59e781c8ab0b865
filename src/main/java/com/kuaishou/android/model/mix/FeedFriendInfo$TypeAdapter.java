package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FeedFriendInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class FeedFriendInfo$TypeAdapter extends EmptyModelTypeAdapter<FeedFriendInfo> {
    public FeedFriendInfo$TypeAdapter(Gson gson) {
        super(gson, FeedFriendInfo::new);
    }
}
