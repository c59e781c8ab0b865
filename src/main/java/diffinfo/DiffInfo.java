package diffinfo;

/** What the client holds of the startup config: the server's diff mark of it and when it was received. */
public final class DiffInfo {
    private final String diff;
    private final long timestamp;

    public DiffInfo(String diff, long timestamp) {
        this.diff = diff;
        this.timestamp = timestamp;
    }

    public String getDiff() {
        return diff;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
