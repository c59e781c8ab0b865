package app.tabconfig;

import app.json.annotation.JsonName;
import app.tab.TabConfig;

/*
* 设置
* */
public class TabSettings {

    @JsonName("defaultTabConfig")
    public TabConfig mDefaultTabConfig;

    @JsonName("predictTabConfig")
    public TabConfig mPredictTabConfig;

    @JsonName("thanosToBottom")
    public boolean mThanosToBottom;
}
