package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoTextLocationInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoTextLocationInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoTextLocationInfo> {
    public PhotoTextLocationInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoTextLocationInfo::new);
    }
}
