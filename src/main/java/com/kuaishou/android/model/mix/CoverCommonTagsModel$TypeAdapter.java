package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagsModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagsModel$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagsModel> {
    public CoverCommonTagsModel$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagsModel::new);
    }
}
