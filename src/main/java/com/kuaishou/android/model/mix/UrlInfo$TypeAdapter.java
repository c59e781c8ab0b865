package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for UrlInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class UrlInfo$TypeAdapter extends EmptyModelTypeAdapter<UrlInfo> {
    public UrlInfo$TypeAdapter(Gson gson) {
        super(gson, UrlInfo::new);
    }
}
