package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CommentEmojiInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CommentEmojiInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CommentEmojiInfo> {
    public PhotoAdvertisement$CommentEmojiInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CommentEmojiInfo::new);
    }
}
