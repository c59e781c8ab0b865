package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for MerchantComment, which holds no fields (see EmptyModelTypeAdapter). */
public final class MerchantComment$TypeAdapter extends EmptyModelTypeAdapter<MerchantComment> {
    public MerchantComment$TypeAdapter(Gson gson) {
        super(gson, MerchantComment::new);
    }
}
