package app.krn.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.context.KrnContext;
import app.host.KrnContextHolder;

import android.app.Activity;

import com.facebook.react.common.JavascriptException;
import com.kuaishou.krn.delegate.BundleLoadMode;
import com.kuaishou.krn.delegate.KrnDelegate;

import media.LaunchModel2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageLoadRetryTaskTest {

    @Test
    public void anUnfinishedPageIsLoadedAgainAFinishedOneGetsTheError() {
        KrnContext page = new KrnContext("shop", "Shop", null);
        KrnDelegate delegate = new KrnDelegate(page, null);
        Exception[] failed = new Exception[1];
        delegate.setLoadErrorListener(error -> failed[0] = error);
        page.setHost(new KrnContextHolder() {
            public KrnContext getKrnContext() { return page; }
            public KrnDelegate getKrnDelegate() { return delegate; }
            public LaunchModel2 getLaunchModel() { return null; }
            public Activity getActivity() { return null; }
            public void setHierarchyEnabled(boolean enabled) { }
        });
        JavascriptException error = new JavascriptException("TypeError: undefined is not a function");

        new PageLoadRetryTask(page, error).run();
        assertEquals(1, delegate.retryCount);
        assertEquals(BundleLoadMode.REMOTE_FIRST, delegate.getLoadMode());
        assertNull(failed[0]);

        delegate.onLoadFinish();
        new PageLoadRetryTask(page, error).run();
        assertSame(error, failed[0]);
        assertEquals(KrnDelegate.LOAD_STATE_FAILED, delegate.getLoadState());
    }
}
