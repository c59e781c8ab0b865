package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for MerchantComment.Card, which holds no fields (see EmptyModelTypeAdapter). */
public final class MerchantComment$Card$TypeAdapter extends EmptyModelTypeAdapter<MerchantComment.Card> {
    public MerchantComment$Card$TypeAdapter(Gson gson) {
        super(gson, MerchantComment.Card::new);
    }
}
