package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for SurveyMeta, which holds no fields (see EmptyModelTypeAdapter). */
public final class SurveyMeta$TypeAdapter extends EmptyModelTypeAdapter<SurveyMeta> {
    public SurveyMeta$TypeAdapter(Gson gson) {
        super(gson, SurveyMeta::new);
    }
}
