/*
 * Resolves a host name to its addresses on a separate thread while the caller waits for a bounded
 * time. resolve starts this thread, joins it for up to timeoutMs, then reports either the address
 * array or an error code to a ResolveCallback on the calling thread. run stores the result or
 * records an error code, and the timeout check in resolve can overwrite that code.
 */
package dns;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsResolveThread extends Thread {
    public InetAddress[] addresses;
    public final String host;
    public int errorCode = 0;

    public DnsResolveThread(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, DnsResolveThread.class, "1")) {
            return;
        }
        try {
            InetAddress[] allByName = InetAddress.getAllByName(this.host);
            // addresses is written and read under the instance lock, so resolve sees the array the
            // lookup thread stored.
            synchronized (this) {
                this.addresses = allByName;
            }
        } catch (UnknownHostException unused) {
            this.errorCode = 10000;
        } catch (Throwable unused2) {
            this.errorCode = 10002;
        }
    }

    public void resolve(long timeoutMs, ResolveCallback resolveCallback) {
        if (PatchProxy.isSupport(DnsResolveThread.class) && PatchProxy.applyVoidTwoRefs(Long.valueOf(timeoutMs), resolveCallback, this, DnsResolveThread.class, "2")) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // start may run only once per Thread, so each instance serves a single resolve call; a
        // second call throws IllegalThreadStateException.
        start();
        try {
            // On interrupt the flag is restored and the result is checked as it stands.
            join(timeoutMs);
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        InetAddress[] inetAddressArr = null;
        synchronized (this) {
            if (this.addresses != null) {
                inetAddressArr = this.addresses;
            }
        }
        // An early failure keeps its own code. With timeoutMs 2000, an unknown host reported after
        // 50 ms gives 10000, while a lookup still running at 2000 ms becomes 10001. With timeoutMs
        // 0, join waits until the lookup ends, and any failure becomes 10001.
        if (inetAddressArr == null || inetAddressArr.length == 0) {
            // no result within the timeout counts as a timeout error
            if (elapsedRealtime2 - elapsedRealtime >= timeoutMs) {
                this.errorCode = 10001;
            }
            // This can receive 0 when the wait was interrupted before the timeout and the lookup
            // had not finished yet.
            resolveCallback.onFailed(this.errorCode);
            return;
        }
        resolveCallback.onSuccess(inetAddressArr);
    }

    public interface ResolveCallback {
        void onFailed(int i);

        void onSuccess(InetAddress[] inetAddressArr);
    }

    /**
     * A mutable single-value box; get and set act directly on the public field, with no locking.
     */
    public static class ValueHolder {
        public Object value;

        public Object getValue() {
            return this.value;
        }

        public void setValue(Object obj) {
            this.value = obj;
        }
    }
}
