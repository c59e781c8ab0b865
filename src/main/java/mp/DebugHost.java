package mp;

/** A debug server (ip and port) configured for one bundle in the KRN debug settings. */
public class DebugHost {
    public String bundleId;
    public String hostIp;
    public int hostPort;

    public DebugHost(String bundleId, String hostIp, int hostPort) {
        this.bundleId = bundleId;
        this.hostIp = hostIp;
        this.hostPort = hostPort;
    }

    public String getBundleId() {
        return bundleId;
    }
}
