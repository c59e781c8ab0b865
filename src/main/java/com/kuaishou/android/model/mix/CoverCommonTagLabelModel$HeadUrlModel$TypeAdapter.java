package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel.HeadUrlModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$HeadUrlModel$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel.HeadUrlModel> {
    public CoverCommonTagLabelModel$HeadUrlModel$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel.HeadUrlModel::new);
    }
}
