package com.kwai.framework.config;

import com.google.gson.annotations.SerializedName;

/** The outcome of an API call as the "apiStatus" event reports it. */
public class NetworkResponse {
    public enum Status {
        @SerializedName("success") SUCCESS,
        @SerializedName("failure") FAILURE
    }

    @SerializedName("status")
    public Status mStatus;

    @SerializedName("api")
    public String mApi;

    @SerializedName("ratio")
    public String mRatio;
}
