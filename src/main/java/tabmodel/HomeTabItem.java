package tabmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the home tab config; a container tab holds its subtabs.
 */
public class HomeTabItem implements Serializable {
    @SerializedName("id")
    public String mId;

    @SerializedName("subTabs")
    public List<HomeTabItem> mSubTabList;
}
