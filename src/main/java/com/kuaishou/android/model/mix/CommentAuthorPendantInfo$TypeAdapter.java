package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CommentAuthorPendantInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class CommentAuthorPendantInfo$TypeAdapter extends EmptyModelTypeAdapter<CommentAuthorPendantInfo> {
    public CommentAuthorPendantInfo$TypeAdapter(Gson gson) {
        super(gson, CommentAuthorPendantInfo::new);
    }
}
