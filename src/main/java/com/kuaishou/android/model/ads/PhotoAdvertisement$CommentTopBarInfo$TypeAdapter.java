package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CommentTopBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CommentTopBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CommentTopBarInfo> {
    public PhotoAdvertisement$CommentTopBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CommentTopBarInfo::new);
    }
}
