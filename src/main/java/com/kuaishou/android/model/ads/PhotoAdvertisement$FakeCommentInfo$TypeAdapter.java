package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.FakeCommentInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$FakeCommentInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.FakeCommentInfo> {
    public PhotoAdvertisement$FakeCommentInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.FakeCommentInfo::new);
    }
}
