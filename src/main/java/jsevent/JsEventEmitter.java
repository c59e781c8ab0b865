package jsevent;

/** Sends a named event with its payload to the page that listens through the bridge. */
public interface JsEventEmitter {
    void emit(String event, Object data);
}
