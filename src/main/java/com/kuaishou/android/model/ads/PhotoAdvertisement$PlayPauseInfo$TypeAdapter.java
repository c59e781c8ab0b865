package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PlayPauseInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PlayPauseInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PlayPauseInfo> {
    public PhotoAdvertisement$PlayPauseInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PlayPauseInfo::new);
    }
}
