/*
 * Gson fills users from the "users" key, and the list stays null when that key is absent.
 */
package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.User;

import java.util.List;

/** An answer that lists users. */
public class UsersResponse {
    /**
     * Holds whatever list the answer sent, which may be empty.
     */
    @SerializedName("users")
    public List<User> users;
}
