package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverMediaInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverMediaInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverMediaInfo> {
    public PhotoAdvertisement$CoverMediaInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverMediaInfo::new);
    }
}
