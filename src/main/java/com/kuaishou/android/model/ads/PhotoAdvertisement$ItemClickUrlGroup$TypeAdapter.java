package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ItemClickUrlGroup, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ItemClickUrlGroup$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ItemClickUrlGroup> {
    public PhotoAdvertisement$ItemClickUrlGroup$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ItemClickUrlGroup::new);
    }
}
