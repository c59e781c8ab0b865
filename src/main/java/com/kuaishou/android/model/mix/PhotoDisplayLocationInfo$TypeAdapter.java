package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoDisplayLocationInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoDisplayLocationInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoDisplayLocationInfo> {
    public PhotoDisplayLocationInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoDisplayLocationInfo::new);
    }
}
