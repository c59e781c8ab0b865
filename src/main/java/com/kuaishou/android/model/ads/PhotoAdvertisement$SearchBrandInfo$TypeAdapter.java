package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SearchBrandInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SearchBrandInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SearchBrandInfo> {
    public PhotoAdvertisement$SearchBrandInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.SearchBrandInfo::new);
    }
}
