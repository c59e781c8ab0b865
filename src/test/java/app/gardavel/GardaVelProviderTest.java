package app.gardavel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

import oaid2.OaidCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GardaVelProviderTest {

    private static OaidCallback into(AtomicReference<String> result) {
        return new OaidCallback() {
            @Override
            public void onSuccess(String oaid) {
                result.set("ok " + oaid);
            }

            @Override
            public void onFailure(String reason) {
                result.set("fail " + reason);
            }
        };
    }

    @Test
    public void withoutTheAsusServiceTheDeviceIsNotSupported() {
        AtomicReference<String> result = new AtomicReference<>();
        new GardaVelProvider(RuntimeEnvironment.getApplication()).requestOaid(into(result));
        assertEquals("fail not support", result.get());
    }

    @Test
    public void readsTheOaidFromTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.asus.msa.SupplementaryDID";
        shadowOf(app.getPackageManager()).installPackage(info);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                reply.writeNoException();
                reply.writeString(code == 3 ? "oaid-123" : null);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(
                "com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"), service);
        AtomicReference<String> result = new AtomicReference<>();
        GardaVelProvider provider = new GardaVelProvider(app);
        provider.requestOaid(into(result));
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("ok oaid-123", result.get());
    }
}
