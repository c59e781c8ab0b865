package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for AggregateV6Model.Tag, which holds no fields (see EmptyModelTypeAdapter). */
public final class AggregateV6Model$Tag$TypeAdapter extends EmptyModelTypeAdapter<AggregateV6Model.Tag> {
    public AggregateV6Model$Tag$TypeAdapter(Gson gson) {
        super(gson, AggregateV6Model.Tag::new);
    }
}
