package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.H5ControlInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$H5ControlInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.H5ControlInfo> {
    public PhotoAdvertisement$H5ControlInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.H5ControlInfo::new);
    }
}
