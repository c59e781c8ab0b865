package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for ActivityUserIconModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class ActivityUserIconModel$TypeAdapter extends EmptyModelTypeAdapter<ActivityUserIconModel> {
    public ActivityUserIconModel$TypeAdapter(Gson gson) {
        super(gson, ActivityUserIconModel::new);
    }
}
