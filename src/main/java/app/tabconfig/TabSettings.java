/*
 * Gson model holding the default and predicted TabConfig and a boolean flag; its serialized names
 * match the preference keys TabConfigSaver writes.
 */
package app.tabconfig;

import com.google.gson.annotations.SerializedName;
import app.tab.TabConfig;

/*
* 设置
* */
public class TabSettings {

    @SerializedName("defaultTabConfig")
    public TabConfig mDefaultTabConfig;

    @SerializedName("predictTabConfig")
    public TabConfig mPredictTabConfig;

    @SerializedName("thanosToBottom")
    public boolean mThanosToBottom;
}
