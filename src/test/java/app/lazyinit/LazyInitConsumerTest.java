package app.lazyinit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabActivity;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabSubFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTransData;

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

/** A multi-tab page's tab that its pager makes off screen builds its content only when first shown, and once. */
@RunWith(RobolectricTestRunner.class)
public class LazyInitConsumerTest {

    private static Fragment content(KrnMultiTabSubFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.dynamic_rn_fragment_container);
    }

    @Test
    public void aTabBuildsItsPageOnceWhenFirstShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KrnMultiTabActivity.class);
        intent.putExtra("rn_launch_model", new LaunchModel2("kwai://krn?bundleId=shop", "shop", "Home", new Bundle()));
        KrnMultiTabFragment page = (KrnMultiTabFragment) Robolectric.buildActivity(KrnMultiTabActivity.class, intent).setup().get().getFragment();
        ShadowLooper.idleMainLooper();
        KrnMultiTransData data = new KrnMultiTransData();
        data.index = 2;
        data.dataList = new ArrayList<>();
        data.dataList.add(tab("goods"));
        data.dataList.add(tab("orders"));
        data.dataList.add(tab("shop"));
        page.onTabDataReceived(data);
        ShadowLooper.idleMainLooper();

        // the pager made the tab beside the shown one: it waits
        KrnMultiTabSubFragment orders = (KrnMultiTabSubFragment) page.pagerAdapter.getFragment(1);
        assertTrue(orders.viewCreated.get());
        assertFalse(orders.isLazyInitDone());
        assertNull(content(orders));

        page.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Fragment built = content(orders);
        assertTrue(orders.isLazyInitDone());
        assertTrue(built != null);

        // shown again, it keeps what it built
        page.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        page.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertSame(built, content(orders));
    }

    private static Map<String, Object> tab(String key) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("key", key);
        tab.put("title", key);
        tab.put("bundleId", "shop");
        tab.put("componentName", key);
        return tab;
    }
}
