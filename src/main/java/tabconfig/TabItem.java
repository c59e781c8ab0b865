package tabconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tab of the home tab tree: an atomic tab when it has no sub tabs, a container otherwise.
 */
public class TabItem {

    @SerializedName("type")
    public String mType;

    @SerializedName("id")
    public String mId;

    @SerializedName("subTabList")
    public List<TabItem> mSubTabList;
}
