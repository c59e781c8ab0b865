package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdWeakData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdWeakData$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdWeakData> {
    public PhotoAdvertisement$AdWeakData$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdWeakData::new);
    }
}
