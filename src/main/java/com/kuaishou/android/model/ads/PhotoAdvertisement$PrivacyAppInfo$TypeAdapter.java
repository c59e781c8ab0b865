package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PrivacyAppInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PrivacyAppInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PrivacyAppInfo> {
    public PhotoAdvertisement$PrivacyAppInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PrivacyAppInfo::new);
    }
}
