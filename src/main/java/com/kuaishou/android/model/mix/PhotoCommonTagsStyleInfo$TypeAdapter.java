package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCommonTagsStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCommonTagsStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoCommonTagsStyleInfo> {
    public PhotoCommonTagsStyleInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoCommonTagsStyleInfo::new);
    }
}
