package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel> {
    public CoverCommonTagLabelModel$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel::new);
    }
}
