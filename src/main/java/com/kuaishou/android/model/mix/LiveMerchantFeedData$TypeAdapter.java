package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for LiveMerchantFeedData, which holds no fields (see EmptyModelTypeAdapter). */
public final class LiveMerchantFeedData$TypeAdapter extends EmptyModelTypeAdapter<LiveMerchantFeedData> {
    public LiveMerchantFeedData$TypeAdapter(Gson gson) {
        super(gson, LiveMerchantFeedData::new);
    }
}
