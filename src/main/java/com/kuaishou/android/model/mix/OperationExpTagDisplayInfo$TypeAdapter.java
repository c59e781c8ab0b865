package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for OperationExpTagDisplayInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class OperationExpTagDisplayInfo$TypeAdapter extends EmptyModelTypeAdapter<OperationExpTagDisplayInfo> {
    public OperationExpTagDisplayInfo$TypeAdapter(Gson gson) {
        super(gson, OperationExpTagDisplayInfo::new);
    }
}
