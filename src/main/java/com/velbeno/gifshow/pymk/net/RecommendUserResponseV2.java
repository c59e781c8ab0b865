package com.velbeno.gifshow.pymk.net;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.MapMarker;

import java.util.List;

/**
 * A page of recommended users: the users with their feeds, the cursor of the next page
 * ("no_more" when there is none) and the recommendation session id.
 */
public class RecommendUserResponseV2 {
    @SerializedName("users")
    public List<MapMarker> mUsers;

    @SerializedName("pcursor")
    public String mCursor;

    @SerializedName("prsid")
    public String mPrsid;
}
