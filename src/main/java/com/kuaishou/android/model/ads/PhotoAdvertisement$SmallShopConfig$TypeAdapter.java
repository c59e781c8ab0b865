package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SmallShopConfig, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SmallShopConfig$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SmallShopConfig> {
    public PhotoAdvertisement$SmallShopConfig$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.SmallShopConfig::new);
    }
}
