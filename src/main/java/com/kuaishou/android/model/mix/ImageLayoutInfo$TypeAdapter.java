package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for ImageLayoutInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class ImageLayoutInfo$TypeAdapter extends EmptyModelTypeAdapter<ImageLayoutInfo> {
    public ImageLayoutInfo$TypeAdapter(Gson gson) {
        super(gson, ImageLayoutInfo::new);
    }
}
