package app.webview.report;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The hosts a web page wants connected or resolved ahead of loading, the hosts already done, and
 * the timing and result of the last batch.
 */
public class PreConnectTask {

    public CopyOnWriteArraySet<String> preConnectHosts;
    public CopyOnWriteArraySet<String> dnsHosts;
    public CopyOnWriteArraySet<String> ksPreConnectHostList;
    public CopyOnWriteArraySet<String> ksResolveDNSHostList;
    public long ksPreConnectSt;
    public long ksPreConnectEt;
    public boolean ksPreConnectResult;
}
