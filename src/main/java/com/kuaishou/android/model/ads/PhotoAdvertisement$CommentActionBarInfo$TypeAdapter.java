package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CommentActionBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CommentActionBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CommentActionBarInfo> {
    public PhotoAdvertisement$CommentActionBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CommentActionBarInfo::new);
    }
}
