package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnDynamicViewManagerTest {

    @Test
    public void propsOfOneBatchApplyTogetherAndABadHeightSkipsOnlyItself() {
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        KrnDynamicViewManager manager = new KrnDynamicViewManager();
        KrnDynamicView view = manager.createViewInstance(new ThemedReactContext(reactContext, RuntimeEnvironment.getApplication()));

        manager.parseProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("height", "12.5%", "nativeID", "host")));
        manager.setVisible(view, false);
        assertEquals(View.VISIBLE, view.getVisibility());
        manager.onAfterUpdateTransaction(view);

        assertEquals(View.GONE, view.getVisibility());
        assertEquals("host", view.getTag(R.id.view_tag_native_id));
    }
}
