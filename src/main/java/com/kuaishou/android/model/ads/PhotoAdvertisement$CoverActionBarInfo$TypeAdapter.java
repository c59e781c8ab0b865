package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverActionBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverActionBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverActionBarInfo> {
    public PhotoAdvertisement$CoverActionBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverActionBarInfo::new);
    }
}
