package app.live.gzone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kwai.live.gzone.tab.bean.LiveGzoneTab;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import org.junit.Test;

import java.util.Collection;
import java.util.Collections;

public class SydabexTabServiceProviderTest {

    static class Tabs implements LiveSydabexTabManager {
        @Override
        public void addTab(LiveGzoneTab tab) {
        }

        @Override
        public LiveGzoneTab getTabById(String id) {
            return null;
        }

        @Override
        public LiveGzoneTab getTabByType(LiveGzoneTab.TabType type) {
            return null;
        }

        @Override
        public Collection<LiveGzoneTab> getAllTabs() {
            return Collections.emptyList();
        }

        @Override
        public void clearTabs() {
        }

        @Override
        public int getTabCount() {
            return 0;
        }
    }

    private static AccessorMap managerSource(LiveSydabexTabManager manager) {
        AccessorMap accessors = new AccessorMap();
        accessors.putByType(LiveSydabexTabManager.class, new Accessor() {
            @Override
            public Object get() {
                return manager;
            }
        });
        return accessors;
    }

    @Test
    public void theTabServicesAreInjectedThroughTheProvidersOwnInjector() {
        SydabexTabServiceProvider provider = new SydabexTabServiceProvider();
        Tabs tabs = new Tabs();
        provider.inject(managerSource(tabs));
        assertTrue(provider.isInjected());
        assertSame(tabs, provider.tabManager);
        assertNull(provider.tabScrollListener);

        provider.reset();
        assertFalse(provider.isInjected());
        assertNull(provider.tabManager);

        // A source that has the manager type but no manager is refused.
        try {
            provider.inject(managerSource(null));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertNull(provider.getObjectByTag("other"));
    }
}
