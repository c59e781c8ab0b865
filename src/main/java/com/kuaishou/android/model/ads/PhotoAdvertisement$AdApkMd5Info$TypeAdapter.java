package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdApkMd5Info, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdApkMd5Info$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdApkMd5Info> {
    public PhotoAdvertisement$AdApkMd5Info$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdApkMd5Info::new);
    }
}
