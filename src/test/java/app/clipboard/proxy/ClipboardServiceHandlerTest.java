package app.clipboard.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import guard.PluginLoaderContext;

@RunWith(RobolectricTestRunner.class)
public class ClipboardServiceHandlerTest {

    /** The system clipboard service's binder; counts the calls that reach it. */
    static class ClipboardBinder extends Binder {
        int calls;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            calls++;
            return true;
        }
    }

    private static Object call(Object service, String name) throws Exception {
        for (Method method : Class.forName("android.content.IClipboard").getMethods()) {
            if (method.getName().equals(name)) {
                Object[] args = new Object[method.getParameterCount()];
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = types[i] == int.class ? 0 : null;
                }
                return method.invoke(service, args);
            }
        }
        throw new AssertionError(name);
    }

    @After
    public void guardOff() {
        PluginLoaderContext.allowed = false;
    }

    @Test
    public void clipboardReadsAreBlockedUntilAllowed() throws Exception {
        ClipboardBinder binder = new ClipboardBinder();
        ClipboardServiceHandler handler = new ClipboardServiceHandler("clipboard", binder);
        IBinder guarded = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class}, handler);
        Object service = guarded.queryLocalInterface("android.content.IClipboard");
        assertTrue(Class.forName("android.content.IClipboard").isInstance(service));
        assertSame(service, guarded.queryLocalInterface("android.content.IClipboard"));

        assertNull(call(service, "getPrimaryClip"));
        assertEquals(0, binder.calls);

        PluginLoaderContext.allowed = true;
        call(service, "getPrimaryClip");
        assertEquals(1, binder.calls);
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyTheClipboardServiceIsGuarded() {
        new ClipboardServiceHandler("wifi", new Binder());
    }
}
