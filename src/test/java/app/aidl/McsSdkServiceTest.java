package app.aidl;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McsSdkServiceTest {

    /** The push service's side: checks the token and reads the bundle sent. */
    static class PushService extends Binder {
        Bundle received;
        int calls;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.mcs.aidl.IMcsSdkService");
            calls++;
            received = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void sendsTheBundleOverTheBinder() throws Exception {
        PushService service = new PushService();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "hello");
        new McsSdkService.Stub.Proxy2(service).sendBundle(bundle);
        assertEquals("hello", service.received.getString("msg"));

        new McsSdkService.Stub.Proxy2(service).sendBundle(null);
        assertEquals(2, service.calls);
        assertEquals(null, service.received);
    }
}
