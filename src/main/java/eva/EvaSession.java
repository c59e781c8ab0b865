package eva;

/**
 * A connection to the Eva web debugging server: the server's address.
 */
public class EvaSession {
    public final String ip;
    public final String port;

    public EvaSession(String ip, String port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }
}
