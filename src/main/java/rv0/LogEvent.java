package rv0;

/** A client log event; its type is sent with its own fields as one JSON object. */
public abstract class LogEvent {

    @com.google.gson.annotations.SerializedName("type")
    public final String type;

    protected LogEvent(String type) {
        this.type = type;
    }
}
