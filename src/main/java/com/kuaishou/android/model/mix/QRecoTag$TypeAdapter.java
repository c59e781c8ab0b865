package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for QRecoTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class QRecoTag$TypeAdapter extends EmptyModelTypeAdapter<QRecoTag> {
    public QRecoTag$TypeAdapter(Gson gson) {
        super(gson, QRecoTag::new);
    }
}
