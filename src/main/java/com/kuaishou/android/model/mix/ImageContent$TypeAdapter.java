package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for ImageContent, which holds no fields (see EmptyModelTypeAdapter). */
public final class ImageContent$TypeAdapter extends EmptyModelTypeAdapter<ImageContent> {
    public ImageContent$TypeAdapter(Gson gson) {
        super(gson, ImageContent::new);
    }
}
