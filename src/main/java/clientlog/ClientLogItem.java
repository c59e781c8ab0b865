package clientlog;

/** One item of a page's client log: its name and value. */
public class ClientLogItem {
    public final String name;
    public final String value;

    public ClientLogItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
