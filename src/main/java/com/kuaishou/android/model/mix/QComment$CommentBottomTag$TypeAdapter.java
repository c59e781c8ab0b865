package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QComment.CommentBottomTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class QComment$CommentBottomTag$TypeAdapter extends EmptyModelTypeAdapter<QComment.CommentBottomTag> {
    public QComment$CommentBottomTag$TypeAdapter(Gson gson) {
        super(gson, QComment.CommentBottomTag::new);
    }
}
