package com.kwai.emotionsdk.bean;

import java.io.Serializable;

/**
 * One emotion (sticker) as the emotion server lists it.
 */
public class EmotionInfo implements Serializable {

    /** The codes that stand for an emotion in one language. */
    public static class EmotionCode implements Serializable {
        @com.google.gson.annotations.SerializedName("language")
        public String mLanguage;

        @com.google.gson.annotations.SerializedName("code")
        public java.util.List<String> mCode;
    }
}
