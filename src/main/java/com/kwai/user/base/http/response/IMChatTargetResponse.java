package com.kwai.user.base.http.response;

import com.google.gson.annotations.SerializedName;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.ArrayList;
import java.util.List;

/** The server's answer to a user-info request: the users it knows among those asked for. */
public class IMChatTargetResponse {
    @SerializedName("users")
    public List<UserSimpleInfo> users;

    public List<UserSimpleInfo> getUsers() {
        return users == null ? new ArrayList<>() : users;
    }
}
