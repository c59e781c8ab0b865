package oaid2;

import static org.junit.Assert.assertEquals;

import android.os.Binder;

import com.kuaishou.romid.inlet.OaidHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidInitRunnableTest {

    @Test
    public void aCachedRealIdReleasesWaitersAndAPlaceholderDoesNot() {
        OaidHelper cached = new OaidHelper();
        cached.mPre.saveOaid("real-oaid");
        new OaidInitRunnable(cached, RuntimeEnvironment.getApplication(), new OaidResultCallback(cached)).run();
        assertEquals("real-oaid", OaidHelper.OAID);
        assertEquals(0, cached.mCdOAID.getCount());

        OaidHelper placeholder = new OaidHelper();
        placeholder.mPre.saveOaid("KWE_NS");
        StringBuilder failures = new StringBuilder();
        new OaidInitRunnable(placeholder, RuntimeEnvironment.getApplication(), new OaidCallback() {
            @Override
            public void onSuccess(String s) {}

            @Override
            public void onFailure(String s) {
                failures.append(s);
            }
        }).run();
        assertEquals(1, placeholder.mCdOAID.getCount());
        assertEquals("no vendor id service", failures.toString());
    }

    @Test
    public void liveResultIsStoredAndOnlyRealIdsAreCached() throws Exception {
        OaidHelper helper = new OaidHelper();
        CountDownLatch done = new CountDownLatch(1);
        OaidResultCallback result = new OaidResultCallback(helper);
        OaidServiceConnection connection = new OaidServiceConnection(RuntimeEnvironment.getApplication(), new OaidCallback() {
            @Override
            public void onSuccess(String s) {
                result.onSuccess(s);
                done.countDown();
            }

            @Override
            public void onFailure(String s) {
                done.countDown();
            }
        }, binder -> "vendor-oaid");
        connection.onServiceConnected(null, new Binder());
        done.await(5, TimeUnit.SECONDS);
        assertEquals("vendor-oaid", OaidHelper.OAID);
        assertEquals("vendor-oaid", helper.mPre.getOaid());
        assertEquals(0, helper.mCdOAID.getCount());

        new OaidResultCallback(helper).onSuccess("KWE_N");
        assertEquals("vendor-oaid", helper.mPre.getOaid());
    }
}
