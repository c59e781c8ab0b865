package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PlayEndInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PlayEndInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PlayEndInfo> {
    public PhotoAdvertisement$PlayEndInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PlayEndInfo::new);
    }
}
