package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PendantInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PendantInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PendantInfo> {
    public PhotoAdvertisement$PendantInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PendantInfo::new);
    }
}
