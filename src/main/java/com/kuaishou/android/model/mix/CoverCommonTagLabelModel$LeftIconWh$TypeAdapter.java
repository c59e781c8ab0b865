package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel.LeftIconWh, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$LeftIconWh$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel.LeftIconWh> {
    public CoverCommonTagLabelModel$LeftIconWh$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel.LeftIconWh::new);
    }
}
