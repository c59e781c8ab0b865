/*
 * Binds EmptyModelTypeAdapter to the nested PhotoAdvertisement.RequestEApiInfo.CardStyleInfo
 * model, so all JSON handling comes from that base class.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.RequestEApiInfo.CardStyleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$RequestEApiInfo$CardStyleInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.RequestEApiInfo.CardStyleInfo> {
    public PhotoAdvertisement$RequestEApiInfo$CardStyleInfo$TypeAdapter(Gson gson) {
        // Passes the Gson instance through unchanged, with the no-argument constructor as the
        // factory.
        super(gson, PhotoAdvertisement.RequestEApiInfo.CardStyleInfo::new);
    }
}
