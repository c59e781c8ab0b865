package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.InstreamAdBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$InstreamAdBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.InstreamAdBarInfo> {
    public PhotoAdvertisement$InstreamAdBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.InstreamAdBarInfo::new);
    }
}
