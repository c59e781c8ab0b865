package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for AggregateV6Model, which holds no fields (see EmptyModelTypeAdapter). */
public final class AggregateV6Model$TypeAdapter extends EmptyModelTypeAdapter<AggregateV6Model> {
    public AggregateV6Model$TypeAdapter(Gson gson) {
        super(gson, AggregateV6Model::new);
    }
}
