package dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsResolveThreadTest {

    @Test
    public void resolvesLocalHostWithinTimeout() {
        final InetAddress[][] got = new InetAddress[1][];
        final int[] failed = {-1};
        new DnsResolveThread("localhost").resolve(5000, new DnsResolveThread.ResolveCallback() {
            @Override
            public void onFailed(int code) {
                failed[0] = code;
            }

            @Override
            public void onSuccess(InetAddress[] addresses) {
                got[0] = addresses;
            }
        });
        assertEquals(-1, failed[0]);
        assertTrue(got[0].length > 0);
        assertTrue(got[0][0].isLoopbackAddress());
    }
}
