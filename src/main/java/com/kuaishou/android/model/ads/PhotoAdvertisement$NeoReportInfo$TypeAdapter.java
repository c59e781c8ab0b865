package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.NeoReportInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$NeoReportInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.NeoReportInfo> {
    public PhotoAdvertisement$NeoReportInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.NeoReportInfo::new);
    }
}
