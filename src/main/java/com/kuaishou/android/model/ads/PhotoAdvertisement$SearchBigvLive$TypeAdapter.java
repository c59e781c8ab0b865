package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SearchBigvLive, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SearchBigvLive$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SearchBigvLive> {
    public PhotoAdvertisement$SearchBigvLive$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.SearchBigvLive::new);
    }
}
