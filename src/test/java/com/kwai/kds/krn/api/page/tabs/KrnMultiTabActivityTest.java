package com.kwai.kds.krn.api.page.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.KwaiRnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import media.LaunchModel2;

/** The multi-tab page reads its launch model from the intent and shows the tabs its header sends. */
@RunWith(RobolectricTestRunner.class)
public class KrnMultiTabActivityTest {

    @Test
    public void showsHeaderAndTheTabsTheHeaderSends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KrnMultiTabActivity.class);
        intent.putExtra("rn_launch_model", new LaunchModel2("kwai://krn?bundleId=shop", "shop", "Home", new Bundle()));
        KrnMultiTabActivity activity = Robolectric.buildActivity(KrnMultiTabActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        KrnMultiTabFragment page = (KrnMultiTabFragment) activity.getFragment();
        assertEquals("shop", page.launchModel.getBundleId());
        assertEquals(page.getSessionId(), page.getRnFragment().getLaunchModel().getBundle().getString("krnMultiTabSessionId"));
        assertTrue(page.getChildFragmentManager().findFragmentById(R.id.rn_header_container) instanceof KwaiRnFragment);

        KrnMultiTransData data = new KrnMultiTransData();
        data.index = 1;
        data.dataList = new ArrayList<>();
        data.dataList.add(tab("goods", "GoodsTab"));
        data.dataList.add(tab("orders", "OrdersTab"));
        page.onTabDataReceived(data);
        ShadowLooper.idleMainLooper();

        assertEquals(2, page.pagerAdapter.getTabCount());
        assertEquals(1, page.viewPager.getCurrentItem());
        assertEquals("orders", page.getSelectedTabKey());
        Fragment tab = page.pagerAdapter.getFragment(1);
        assertTrue(tab instanceof KrnMultiTabSubFragment);
        KwaiRnFragment tabPage = (KwaiRnFragment) tab.getChildFragmentManager().findFragmentById(R.id.dynamic_rn_fragment_container);
        assertEquals("OrdersTab", tabPage.getLaunchModel().getComponentName());
        assertEquals(page.getSessionId(), tabPage.getLaunchModel().getBundle().getString("krnMultiTabSessionId"));
    }

    private static Map<String, Object> tab(String key, String component) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("key", key);
        tab.put("title", key);
        tab.put("bundleId", "shop");
        tab.put("componentName", component);
        return tab;
    }
}
