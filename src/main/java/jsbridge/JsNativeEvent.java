package jsbridge;

/** A native event to be handed to a web page's scripts: its type and its JSON data. */
public class JsNativeEvent {
    public final String type;
    public final String data;

    public JsNativeEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
