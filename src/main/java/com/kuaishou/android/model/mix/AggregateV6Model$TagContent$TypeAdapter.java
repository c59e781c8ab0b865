package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for AggregateV6Model.TagContent, which holds no fields (see EmptyModelTypeAdapter). */
public final class AggregateV6Model$TagContent$TypeAdapter extends EmptyModelTypeAdapter<AggregateV6Model.TagContent> {
    public AggregateV6Model$TagContent$TypeAdapter(Gson gson) {
        super(gson, AggregateV6Model.TagContent::new);
    }
}
