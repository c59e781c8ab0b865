/*
 * Runnable that passes host, the url and ip arrays as stored (not copied) and secure to Aegon's
 * native preconnect setter, with a final argument of false.
 */
package talvenix;

import com.kuaishou.aegon.Aegon;

public final class PreconnectTask implements Runnable {
    public final String host;
    public final String[] urls;
    public final String[] ips;
    public final boolean secure;

    @Override
    public final void run() {
        Aegon.nativeSetPreconnectUrlsByIps(host, urls, ips, secure, false);
    }

    public PreconnectTask(String host, String[] urls, String[] ips, boolean secure) {
        this.host = host;
        this.urls = urls;
        this.ips = ips;
        this.secure = secure;
    }
}
