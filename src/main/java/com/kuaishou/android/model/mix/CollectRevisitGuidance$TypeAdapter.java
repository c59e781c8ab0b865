package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CollectRevisitGuidance, which holds no fields (see EmptyModelTypeAdapter). */
public final class CollectRevisitGuidance$TypeAdapter extends EmptyModelTypeAdapter<CollectRevisitGuidance> {
    public CollectRevisitGuidance$TypeAdapter(Gson gson) {
        super(gson, CollectRevisitGuidance::new);
    }
}
