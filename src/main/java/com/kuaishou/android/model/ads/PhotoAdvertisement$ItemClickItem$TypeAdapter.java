package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ItemClickItem, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ItemClickItem$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ItemClickItem> {
    public PhotoAdvertisement$ItemClickItem$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ItemClickItem::new);
    }
}
