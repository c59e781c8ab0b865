package event;

/** The kind of a commercial log event: a normal step or an error. */
public enum LogType {
    NORMAL_LOG("normal_log"),
    ERROR_LOG("error_log");

    private final String value;

    LogType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
