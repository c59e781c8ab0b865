package com.velbeno.gifshow.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Frame-extraction rules of a photo: the extraction check the server gives for it (null when none). */
public class ExtractFrameRules implements Serializable {

    @SerializedName("extractFrameInfo")
    public ExtractFrameVerify mExtractFrameInfo;
}
