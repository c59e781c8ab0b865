package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.VelmeTroInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$VelmeTroInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.VelmeTroInfo> {
    public PhotoAdvertisement$VelmeTroInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.VelmeTroInfo::new);
    }
}
