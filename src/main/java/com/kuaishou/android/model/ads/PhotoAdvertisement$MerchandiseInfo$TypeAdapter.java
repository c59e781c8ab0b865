package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.MerchandiseInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$MerchandiseInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.MerchandiseInfo> {
    public PhotoAdvertisement$MerchandiseInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.MerchandiseInfo::new);
    }
}
