package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for SameFrameModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class SameFrameModel$TypeAdapter extends EmptyModelTypeAdapter<SameFrameModel> {
    public SameFrameModel$TypeAdapter(Gson gson) {
        super(gson, SameFrameModel::new);
    }
}
