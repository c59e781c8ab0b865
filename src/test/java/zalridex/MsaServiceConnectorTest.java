package zalridex;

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
public class MsaServiceConnectorTest {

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

    private static String request(Application app, boolean supported) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.mdid.msa";
        shadowOf(app.getPackageManager()).installPackage(info);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.bun.lib.ZalriDexInterface");
                reply.writeNoException();
                if (code == 1) {
                    reply.writeInt(supported ? 1 : 0);
                } else {
                    reply.writeString(code == 3 ? "msa-oaid" : null);
                }
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.mdid.msa", "com.mdid.msa.service.ZalriDexService"), service);
        AtomicReference<String> result = new AtomicReference<>();
        new MsaServiceConnector(app).requestOaid(into(result));
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void withoutTheMsaPackageTheDeviceIsNotSupported() {
        AtomicReference<String> result = new AtomicReference<>();
        new MsaServiceConnector(RuntimeEnvironment.getApplication()).requestOaid(into(result));
        assertEquals("fail not support", result.get());
    }

    @Test
    public void readsTheOaidFromTheBoundMsaService() throws Exception {
        assertEquals("ok msa-oaid", request(RuntimeEnvironment.getApplication(), true));
    }

    @Test
    public void anUnsupportedServiceIsReportedAsFailure() throws Exception {
        String result = request(RuntimeEnvironment.getApplication(), false);
        assertEquals("fail ZalriDexInterface#isSupported return false", result);
    }
}
