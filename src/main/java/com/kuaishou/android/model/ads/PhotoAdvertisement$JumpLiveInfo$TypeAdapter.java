package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.JumpLiveInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$JumpLiveInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.JumpLiveInfo> {
    public PhotoAdvertisement$JumpLiveInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.JumpLiveInfo::new);
    }
}
