/*
 * Connects PhotoAdvertisement.MerchandiseInfo.DiscountInfo to EmptyModelTypeAdapter by handing it
 * the caller's Gson and a constructor reference, so this class adds no logic of its own.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.MerchandiseInfo.DiscountInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$MerchandiseInfo$DiscountInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.MerchandiseInfo.DiscountInfo> {
    public PhotoAdvertisement$MerchandiseInfo$DiscountInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.MerchandiseInfo.DiscountInfo::new);
    }
}
