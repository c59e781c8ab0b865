package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PrivacyData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PrivacyData$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PrivacyData> {
    public PhotoAdvertisement$PrivacyData$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PrivacyData::new);
    }
}
