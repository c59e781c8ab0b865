package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QComment.LabelExtra, which holds no fields (see EmptyModelTypeAdapter). */
public final class QComment$LabelExtra$TypeAdapter extends EmptyModelTypeAdapter<QComment.LabelExtra> {
    public QComment$LabelExtra$TypeAdapter(Gson gson) {
        super(gson, QComment.LabelExtra::new);
    }
}
