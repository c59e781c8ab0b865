package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCommonTagIconInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCommonTagIconInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoCommonTagIconInfo> {
    public PhotoCommonTagIconInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoCommonTagIconInfo::new);
    }
}
