package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PostShowStartUpInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PostShowStartUpInfo$TypeAdapter extends EmptyModelTypeAdapter<PostShowStartUpInfo> {
    public PostShowStartUpInfo$TypeAdapter(Gson gson) {
        super(gson, PostShowStartUpInfo::new);
    }
}
