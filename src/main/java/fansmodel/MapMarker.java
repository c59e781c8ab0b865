package fansmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The fans-group chat group being created: its name (empty for the default name). */
public class MapMarker implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("socialGroupName")
    public String mSocialGroupName;
}
