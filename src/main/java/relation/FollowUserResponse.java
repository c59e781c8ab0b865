package relation;

import com.google.gson.annotations.SerializedName;

/** Answer of a follow or unfollow: the relation now kept by the server (1 following, 0 not). */
public class FollowUserResponse {
    @SerializedName("followStatus")
    public int followStatus;
}
