package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCommonTagInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCommonTagInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoCommonTagInfo> {
    public PhotoCommonTagInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoCommonTagInfo::new);
    }
}
