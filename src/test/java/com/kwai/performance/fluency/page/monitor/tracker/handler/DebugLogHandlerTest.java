package com.kwai.performance.fluency.page.monitor.tracker.handler;

import static org.junit.Assert.assertEquals;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it1.HybridPage;
import pageevent.PageEvent;
import pagemonitor.PageMonitor2;
import stage.ThreadStage;

@RunWith(RobolectricTestRunner.class)
public class DebugLogHandlerTest {

  @After
  public void tearDown() {
    PageMonitor2.INSTANCE.getPages().remove("shop@1");
    PageMonitor2.INSTANCE.getPageWeakReferences().remove("shop@1");
  }

  @Test
  public void hybridPageOfTheMonitoredPageFillsItsEvent() {
    HybridPage page = new HybridPage() {
      @Override
      public List<ThreadStage> getThreadStages() {
        return Collections.emptyList();
      }

      @Override
      public int getPageType() {
        return 5;
      }

      @Override
      public String getPageCode() {
        return "P-9";
      }
    };
    PageEvent event = new PageEvent("shop", "code-1");
    event.pageKey = "shop@1";
    PageMonitor2.INSTANCE.getPages().put("shop@1", event);
    PageMonitor2.INSTANCE.getPageWeakReferences().put("shop@1", new WeakReference<>(page));

    DebugLogHandler.INSTANCE.fillHybridData("shop@1");

    assertEquals(5, event.hybridPageType);
    assertEquals("P-9", event.pageId);
    assertEquals("code-1", event.pageCode);
  }
}
