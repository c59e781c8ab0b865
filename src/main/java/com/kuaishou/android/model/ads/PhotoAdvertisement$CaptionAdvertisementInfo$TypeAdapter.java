/*
 * Binds EmptyModelTypeAdapter to CaptionAdvertisementInfo; any JSON reading and writing is the
 * base class's, given only the Gson instance and a factory.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CaptionAdvertisementInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CaptionAdvertisementInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CaptionAdvertisementInfo> {
    public PhotoAdvertisement$CaptionAdvertisementInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CaptionAdvertisementInfo::new);
    }
}
