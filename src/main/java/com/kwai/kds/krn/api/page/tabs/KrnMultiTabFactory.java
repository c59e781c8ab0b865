package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import media.LaunchModel2;
import multitab.TabFragmentItem;
import multitab.TabItemData;

/** Builds the launch models and tab items of a multi-tab page. */
public final class KrnMultiTabFactory {
    /** Launch option naming the multi-tab page a header or tab page belongs to. */
    public static final String KEY_SESSION_ID = "krnMultiTabSessionId";

    private KrnMultiTabFactory() {
    }

    /** The header page: the page's own model, told the page's session id. */
    public static LaunchModel2 createHeaderLaunchModel(KrnMultiTabFragment fragment, LaunchModel2 model) {
        return withSession(model, fragment.getSessionId());
    }

    /** A tab page's model, told the session id of the multi-tab page hosting it. */
    public static LaunchModel2 createLaunchModel(Fragment parent, LaunchModel2 model) {
        return parent instanceof KrnMultiTabHost ? withSession(model, ((KrnMultiTabHost) parent).getSessionId()) : model;
    }

    public static List<TabItemData> createTabItems(List<Map<String, Object>> dataList) {
        List<TabItemData> items = new ArrayList<>();
        if (dataList == null) {
            return items;
        }
        for (Map<String, Object> data : dataList) {
            if (data != null) {
                items.add(TabItemData.from(data));
            }
        }
        return items;
    }

    public static List<TabFragmentItem> createFragmentItems(List<TabItemData> items) {
        List<TabFragmentItem> fragmentItems = new ArrayList<>();
        for (TabItemData item : items) {
            Bundle args = new Bundle();
            args.putParcelable("rn_launch_model", new LaunchModel2(null, item.bundleId, item.componentName, item.params));
            fragmentItems.add(new TabFragmentItem(item.key, item.title, args));
        }
        return fragmentItems;
    }

    private static LaunchModel2 withSession(LaunchModel2 model, String sessionId) {
        if (model == null) {
            return null;
        }
        Bundle options = new Bundle(model.getBundle());
        options.putString(KEY_SESSION_ID, sessionId);
        return new LaunchModel2(model.getUrl(), model.getBundleId(), model.getComponentName(), options);
    }
}
