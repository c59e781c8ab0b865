package com.kwai.emotionsdk.bean;

import java.io.Serializable;

/**
 * One emotion (sticker) as the emotion server lists it.
 */
public class EmotionInfo implements Serializable {

    @com.google.gson.annotations.SerializedName("id")
    public String mId;

    @com.google.gson.annotations.SerializedName("width")
    public int mWidth;

    @com.google.gson.annotations.SerializedName("height")
    public int mHeight;

    /** The big image of the emotion on each CDN, tried in order. */
    @com.google.gson.annotations.SerializedName("emotionImageBigUrl")
    public java.util.List<com.velbeno.gifshow.model.CDNUrl> mEmotionImageBigUrl;

    @com.google.gson.annotations.SerializedName("emotionImageSmallUrl")
    public java.util.List<com.velbeno.gifshow.model.CDNUrl> mEmotionImageSmallUrl;

    /** The codes that stand for an emotion in one language. */
    public static class EmotionCode implements Serializable {
        @com.google.gson.annotations.SerializedName("language")
        public String mLanguage;

        @com.google.gson.annotations.SerializedName("code")
        public java.util.List<String> mCode;
    }
}
