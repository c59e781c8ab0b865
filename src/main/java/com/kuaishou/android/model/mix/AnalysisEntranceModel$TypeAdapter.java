package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for AnalysisEntranceModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class AnalysisEntranceModel$TypeAdapter extends EmptyModelTypeAdapter<AnalysisEntranceModel> {
    public AnalysisEntranceModel$TypeAdapter(Gson gson) {
        super(gson, AnalysisEntranceModel::new);
    }
}
