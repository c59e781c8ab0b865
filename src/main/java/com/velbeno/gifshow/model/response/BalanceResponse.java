package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;

/** The wallet's answer to a balance query. */
public class BalanceResponse {
    @SerializedName("ksCoin")
    public long mKsCoin;

    public BalanceResponse(long ksCoin) {
        this.mKsCoin = ksCoin;
    }
}
