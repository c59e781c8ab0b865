package chattarget;

import com.google.gson.annotations.SerializedName;

/** Whom a chat is with: the target's id and kind (a user, a group ...), as the server is asked about it. */
public class ChatTarget {
    @SerializedName("targetId")
    public String targetId;
    @SerializedName("targetType")
    public int targetType;

    public ChatTarget(String targetId, int targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }
}
