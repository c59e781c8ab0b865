package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel.RightSideExtraText, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$RightSideExtraText$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel.RightSideExtraText> {
    public CoverCommonTagLabelModel$RightSideExtraText$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel.RightSideExtraText::new);
    }
}
