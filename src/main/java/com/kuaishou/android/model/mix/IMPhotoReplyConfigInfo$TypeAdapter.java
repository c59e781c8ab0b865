package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for IMPhotoReplyConfigInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class IMPhotoReplyConfigInfo$TypeAdapter extends EmptyModelTypeAdapter<IMPhotoReplyConfigInfo> {
    public IMPhotoReplyConfigInfo$TypeAdapter(Gson gson) {
        super(gson, IMPhotoReplyConfigInfo::new);
    }
}
