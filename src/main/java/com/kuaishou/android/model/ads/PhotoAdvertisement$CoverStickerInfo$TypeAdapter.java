package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverStickerInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverStickerInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverStickerInfo> {
    public PhotoAdvertisement$CoverStickerInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverStickerInfo::new);
    }
}
