package com.kwai.kanas.upload.response;

/** Stand-in for the Kanas log SDK's upload answer: result code and when to send the next batch. */
public class KanasLogResponse {
    @com.google.gson.annotations.SerializedName("result")
    public int result;
    @com.google.gson.annotations.SerializedName("nextRequestPeriodInMs")
    public long nextRequestPeriodInMs;
}
