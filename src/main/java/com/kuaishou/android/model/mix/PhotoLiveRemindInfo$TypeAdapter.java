package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoLiveRemindInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoLiveRemindInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoLiveRemindInfo> {
    public PhotoLiveRemindInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoLiveRemindInfo::new);
    }
}
