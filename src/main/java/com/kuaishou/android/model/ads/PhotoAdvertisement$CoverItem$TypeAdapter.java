package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverItem, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverItem$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverItem> {
    public PhotoAdvertisement$CoverItem$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverItem::new);
    }
}
