package app.comment.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kwai.component.tabs.panel.TabsPanelItem;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelStateHolderTest {

    @Test
    public void providerPublishesHolderAndFinderPicksTab() {
        PanelStateHolder holder = new PanelStateHolder();
        binding.ServiceBinder provider = (binding.ServiceBinder) holder.getObjectByTag("provider");
        AccessorMap map = (AccessorMap) provider.createBinder(holder);
        assertSame(holder, map.typeAccessors.get(PanelStateHolder.class).get());

        PanelParams params = new PanelParams();
        params.tabIndex = 7;
        TabsPanelItem a = new TabsPanelItem(3, "a", 0, null, null);
        TabsPanelItem b = new TabsPanelItem(7, "b", 0, null, null);
        assertEquals(1, new TabPanelIndexFinder().findIndex(Arrays.asList(a, b), params));
        params.tabIndex = 9;
        assertEquals(-1, new TabPanelIndexFinder().findIndex(Arrays.asList(a, b), params));
    }
}
