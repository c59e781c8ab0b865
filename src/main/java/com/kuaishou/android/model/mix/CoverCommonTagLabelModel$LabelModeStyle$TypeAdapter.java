package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverCommonTagLabelModel.LabelModeStyle, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverCommonTagLabelModel$LabelModeStyle$TypeAdapter extends EmptyModelTypeAdapter<CoverCommonTagLabelModel.LabelModeStyle> {
    public CoverCommonTagLabelModel$LabelModeStyle$TypeAdapter(Gson gson) {
        super(gson, CoverCommonTagLabelModel.LabelModeStyle::new);
    }
}
