package com.kwai.kds.krn.api.page.tabs;

import java.util.List;
import java.util.Map;

/** The tab list the React Native header sends: the tabs, the tab to show first, the tab bar driver. */
public class KrnMultiTransData {
    public int index;
    public boolean useTabBarNativeDriver;
    /** One map per tab: "key", "title", "bundleId", "componentName" and "params" (a map). */
    public List<Map<String, Object>> dataList;
}
