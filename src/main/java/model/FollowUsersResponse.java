package model;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.User;

import java.util.List;

/** Answer of the followed-users sync: the users changed since the cursor and the new cursor. */
public class FollowUsersResponse {
    @SerializedName("users")
    public List<User> users;
    @SerializedName("lastModified")
    public String lastModified;
}
