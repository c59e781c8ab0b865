package app.kds.list;

import static org.junit.Assert.assertEquals;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.soloader.SoLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KdsListViewAdapterTest {

    private static Map<String, Object> row(String module, double spanCount, boolean sticky) {
        Map<String, Object> row = new HashMap<>();
        row.put("module", module);
        row.put("spanCount", spanCount);
        row.put("isSticky", sticky);
        return row;
    }

    @After
    public void tearDown() {
        SoLoader.deinitForTest();
    }

    @Test
    public void appendedRowsKeepTheBottomLoadingRowLastAndShareViewTypesPerModule() {
        SoLoader.setInTestMode();
        ReactInstanceManager manager = ReactInstanceManager.builder()
                .setApplication(RuntimeEnvironment.getApplication())
                .setJSBundleLoader(JSBundleLoader.createAssetLoader(RuntimeEnvironment.getApplication(), "assets://index.bundle", false))
                .setJavaScriptExecutorFactory(new JavaScriptExecutorFactory() {
                    @Override
                    public JavaScriptExecutor create() {
                        throw new UnsupportedOperationException();
                    }

                    @Override
                    public void startSamplingProfiler() {
                    }

                    @Override
                    public void stopSamplingProfiler(String filename) {
                    }
                })
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();
        KdsListViewAdapter adapter = new KdsListViewAdapter(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()), manager, "bundle");
        adapter.setLoadingIndex(2);
        adapter.setLoading(true);

        adapter.notifyAndRefresh(false, Arrays.asList(
                StickItemParser.INSTANCE.parseItem(row("Card", 1, false)),
                StickItemParser.INSTANCE.parseItem(row("Banner", 5, true))));
        adapter.notifyAndRefresh(true, Arrays.asList(StickItemParser.INSTANCE.parseItem(row("Card", 1, false))));

        assertEquals(4, adapter.getItemCount());
        assertEquals("KdsBottomLoadingView", adapter.items.get(3).getModule());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertEquals(2, adapter.getSpanSize(1));
        assertEquals(1, adapter.getSpanSize(2));
    }
}
