package com.kwai.component.bifrost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One activity entry of the bifrost start-up config; its fields are read by the config's own
 * deserializer. An activity is named by its id, as the matched activity items
 * (utils.BifrostActivityExt.BifrostActivityItem) name it.
 */
public class BifrostActivityEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String mId;
}
