/*
 * Holds a count and a list of sharing users, mapped to the JSON keys "count" and "users" and
 * Java-serializable, and can join the users' ids into a single string.
 */
package com.kuaishou.android.model.mix;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareToFollowModel implements Serializable {

    public static final long serialVersionUID = -834334439822308785L;

    @com.google.gson.annotations.SerializedName("count")
    public int mCount;

    @com.google.gson.annotations.SerializedName("users")
    public List<User> mSharers = new ArrayList<>();

    /**
     * Joins each sharer's getId() with commas and no spaces: users with ids 1 and 2 give "1,2",
     * and a null or empty list gives "". PatchProxy may supply a different string first.
     */
    public String getSharerUserIds() {
        Object obj = PatchProxy.apply(null, this, ShareToFollowModel.class, "1");
        if (obj != PatchProxyResult.class) {
            return (String) obj;
        }

        StringBuilder userIdsBuffer = new StringBuilder();
        if (mSharers != null) {
            // Keeps the comma off the front: one is appended only before the second and later ids.
            boolean firstAppended = true;
            for (User sharer : mSharers) {
                if (!firstAppended) {
                    userIdsBuffer.append(',');
                } else {
                    firstAppended = false;
                }
                userIdsBuffer.append(sharer.getId());
            }
        }
        return userIdsBuffer.toString();
    }
}
