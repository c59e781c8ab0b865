package app.plugin.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call through the proxy is marshalled into a transaction and answered by the stub. */
@RunWith(RobolectricTestRunner.class)
public class ServiceConnectContractTest {

    @Test
    public void proxyCallsReachTheStub() throws Exception {
        IBinder service = new Binder();
        ServiceConnectContract.ServiceConnectStub stub = new ServiceConnectContract.ServiceConnectStub() {
            public IBinder bindService(int pid, Intent serviceIntent) {
                return "plugin.Service".equals(serviceIntent.getAction()) ? service : null;
            }

            public boolean canHandle(int pid, Intent targetIntent) {
                return pid == 7;
            }

            public void registerCallback(int pid, ServiceNotifyCallback callback) {
            }

            public void unregisterCallback(int pid, ServiceNotifyCallback callback) {
            }
        };
        ServiceConnectContract proxy = new ServiceConnectContract.ServiceConnectStub.ServiceConnectProxy(stub);

        assertTrue(proxy.canHandle(7, new Intent("x")));
        assertFalse(proxy.canHandle(8, new Intent("x")));
        assertSame(service, proxy.bindService(7, new Intent("plugin.Service")));
    }
}
