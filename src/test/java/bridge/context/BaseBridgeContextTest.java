package bridge.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.BridgeService;

/** Services and tags are looked up in the context first, then in its parent; a call context refuses writes. */
@RunWith(RobolectricTestRunner.class)
public class BaseBridgeContextTest {

    static final class Ctx extends BaseBridgeContext {
        @Override
        public String getBizId() {
            return "biz";
        }

        @Override
        public Context getContext() {
            return null;
        }
    }

    static final class Svc implements BridgeService {
    }

    @Test
    public void lookupsFallBackToTheParentAndCallContextDoesNotStore() {
        Ctx global = new Ctx();
        Ctx local = new Ctx();
        Svc globalService = new Svc();
        global.registerService(Svc.class, globalService);
        global.putTag("page", "home");
        local.putTag("page", "detail");

        BridgeCallContext call = new BridgeCallContext(local, global, "ui", "toast", "{}", null);
        assertSame(global, local.getParent());
        assertSame(globalService, call.getService(Svc.class));
        assertEquals("detail", call.<String>getTag("page"));

        call.putTag("other", "x");
        assertNull(call.<String>getTag("other"));
        assertNull(new Ctx().getService(Svc.class));
    }
}
