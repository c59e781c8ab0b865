package jsbridge;

/** A native event to be handed to a web page's scripts. */
public class JsNativeEvent {
}
