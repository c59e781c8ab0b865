package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.DownloadInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$DownloadInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.DownloadInfo> {
    public PhotoAdvertisement$DownloadInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.DownloadInfo::new);
    }
}
