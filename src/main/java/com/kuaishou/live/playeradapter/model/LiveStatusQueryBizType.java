/*
 * Enum of status-query business types, each carrying a string value; PREVIEW_LIVE's value is
 * "SIMPLE_LIVE", so mValue and name() can differ.
 */
package com.kuaishou.live.playeradapter.model;

import androidx.annotation.NonNull;

public enum LiveStatusQueryBizType {
    DEFAULT("DEFAULT"),
    PREVIEW_LIVE("SIMPLE_LIVE"),
    AUTO_PLAY_CARD("AUTO_PLAY_CARD"),
    FLOATING_WINDOW("FLOATING_WINDOW"),
    ANCHOR("ANCHOR");
    @NonNull
    public final String mValue;

    LiveStatusQueryBizType(String value) {
        mValue = value;
    }
}
