package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QuestionnaireInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class QuestionnaireInfo$TypeAdapter extends EmptyModelTypeAdapter<QuestionnaireInfo> {
    public QuestionnaireInfo$TypeAdapter(Gson gson) {
        super(gson, QuestionnaireInfo::new);
    }
}
