package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.RequestEApiInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$RequestEApiInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.RequestEApiInfo> {
    public PhotoAdvertisement$RequestEApiInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.RequestEApiInfo::new);
    }
}
