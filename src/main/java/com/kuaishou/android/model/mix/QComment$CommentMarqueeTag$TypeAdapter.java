package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QComment.CommentMarqueeTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class QComment$CommentMarqueeTag$TypeAdapter extends EmptyModelTypeAdapter<QComment.CommentMarqueeTag> {
    public QComment$CommentMarqueeTag$TypeAdapter(Gson gson) {
        super(gson, QComment.CommentMarqueeTag::new);
    }
}
