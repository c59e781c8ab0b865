package aliasapi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's alias list of the current user and the modify time it has.
 */
public class AliasListResponse {
    @SerializedName("relationAliasModifyTime")
    public long mRelationAliasModifyTime;

    @SerializedName("relationAliasList")
    public List<AliasItem> mRelationAliasList = new ArrayList<>();

    public static class AliasItem {
        @SerializedName("userId")
        public String mUserId;

        @SerializedName("alias")
        public String mAlias;
    }
}
