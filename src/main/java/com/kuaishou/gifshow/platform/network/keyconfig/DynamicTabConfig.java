package com.kuaishou.gifshow.platform.network.keyconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The home tab layout the server hands out in place of the built-in one.
 */
public class DynamicTabConfig {

    /** Whether the tabs differ from the ones shown before. */
    @SerializedName("status")
    public Status mStatus;

    public enum Status {
        CHANGE
    }
}
