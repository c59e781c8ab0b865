package app.zalnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kuaishou.ark.rtx.widget.RTXNative;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tkapi.ElveLiaApi;

@RunWith(RobolectricTestRunner.class)
public class ZalnedexContainerWrapTest {

  @Test
  public void eventsReachTheNativeModuleAndViewsOfTheContextAreWrapped() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ZalnedexContainerWrap wrap = new ZalnedexContainerWrap(activity, new FrameLayout(activity), "shop", "Shop");
    RTXNative rtxNative = new RTXNative();
    wrap.container.context.core.modules.put("RTXNative", rtxNative);

    wrap.emitEvent("onShow", Collections.singletonMap("id", "1"));
    assertEquals(Collections.singletonList("onShow"), rtxNative.ranApplications);

    ZalnedexContextWrap context = new ZalnedexContextWrap(wrap.container.context);
    ElveLiaApi view = context.createView(activity, "card", "data");
    assertTrue(view instanceof ZalnedexViewWrap);
    assertTrue(context.tryLock());
    assertTrue(context.hasLock());
    context.unlock();
    assertFalse(context.hasLock());

    wrap.onDestroy();
    assertTrue(wrap.isDestroyed());
  }
}
