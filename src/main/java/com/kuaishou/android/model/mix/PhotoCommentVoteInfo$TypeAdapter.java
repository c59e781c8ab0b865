package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCommentVoteInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCommentVoteInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoCommentVoteInfo> {
    public PhotoCommentVoteInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoCommentVoteInfo::new);
    }
}
