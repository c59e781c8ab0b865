package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FeedFriendEntranceInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class FeedFriendEntranceInfo$TypeAdapter extends EmptyModelTypeAdapter<FeedFriendEntranceInfo> {
    public FeedFriendEntranceInfo$TypeAdapter(Gson gson) {
        super(gson, FeedFriendEntranceInfo::new);
    }
}
