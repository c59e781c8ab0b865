/*
 * Adapts PhotoAdvertisement.MerchandiseInfo.MerchandiseItemInfo for Gson by passing
 * EmptyModelTypeAdapter the given Gson and a no-argument constructor reference, so all reading and
 * writing comes from the base class.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.MerchandiseInfo.MerchandiseItemInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$MerchandiseInfo$MerchandiseItemInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.MerchandiseInfo.MerchandiseItemInfo> {
    public PhotoAdvertisement$MerchandiseInfo$MerchandiseItemInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.MerchandiseInfo.MerchandiseItemInfo::new);
    }
}
