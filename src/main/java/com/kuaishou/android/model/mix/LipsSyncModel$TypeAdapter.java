package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for LipsSyncModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class LipsSyncModel$TypeAdapter extends EmptyModelTypeAdapter<LipsSyncModel> {
    public LipsSyncModel$TypeAdapter(Gson gson) {
        super(gson, LipsSyncModel::new);
    }
}
