package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel.FootExtraText, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$FootExtraText$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel.FootExtraText> {
    public CoverCommonTagLabelModel$FootExtraText$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel.FootExtraText::new);
    }
}
