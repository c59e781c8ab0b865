package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for DetailStrongButtonConfig, which holds no fields (see EmptyModelTypeAdapter). */
public final class DetailStrongButtonConfig$TypeAdapter extends EmptyModelTypeAdapter<DetailStrongButtonConfig> {
    public DetailStrongButtonConfig$TypeAdapter(Gson gson) {
        super(gson, DetailStrongButtonConfig::new);
    }
}
