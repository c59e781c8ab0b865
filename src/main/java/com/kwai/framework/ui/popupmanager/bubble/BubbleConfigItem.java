package com.kwai.framework.ui.popupmanager.bubble;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bubble priority list in the popup config: the bubble id and its level. The
 * level's position in the enum is what the popup controller maps, so the order is the priority
 * order of the bubble options.
 */
public class BubbleConfigItem {

    @SerializedName("id")
    public String mId;

    @SerializedName("level")
    public Level mLevel = Level.NORMAL;

    public enum Level {
        @SerializedName("low")
        LOW,
        @SerializedName("normal")
        NORMAL,
        @SerializedName("high")
        HIGH
    }
}
