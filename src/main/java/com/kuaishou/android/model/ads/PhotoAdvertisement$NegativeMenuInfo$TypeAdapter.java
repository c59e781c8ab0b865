package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.NegativeMenuInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$NegativeMenuInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.NegativeMenuInfo> {
    public PhotoAdvertisement$NegativeMenuInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.NegativeMenuInfo::new);
    }
}
