package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FollowShootModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class FollowShootModel$TypeAdapter extends EmptyModelTypeAdapter<FollowShootModel> {
    public FollowShootModel$TypeAdapter(Gson gson) {
        super(gson, FollowShootModel::new);
    }
}
