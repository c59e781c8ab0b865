package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for InteractStickerInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class InteractStickerInfo$TypeAdapter extends EmptyModelTypeAdapter<InteractStickerInfo> {
    public InteractStickerInfo$TypeAdapter(Gson gson) {
        super(gson, InteractStickerInfo::new);
    }
}
