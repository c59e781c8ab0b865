package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QComment.LabelExtraWelviLio, which holds no fields (see EmptyModelTypeAdapter). */
public final class QComment$LabelExtraWelviLio$TypeAdapter extends EmptyModelTypeAdapter<QComment.LabelExtraWelviLio> {
    public QComment$LabelExtraWelviLio$TypeAdapter(Gson gson) {
        super(gson, QComment.LabelExtraWelviLio::new);
    }
}
