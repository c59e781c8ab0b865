package app.webview.bridge;

/**
 * JsBridge Yoda Event
 * <p>
 * Yoda容器内自定义事件协议
 */
public final class BridgeEvent {

    @xe.c_2("method")
    @hf3.d_2
    public final String method;

    @xe.c_2("to")
    @hf3.d_2
    public BridgeTarget target;

    @xe.c_2("params")
    @hf3.d_2
    public EventParams param;

    public BridgeEvent() {
        this.method = "Yoda.Event";
    }

    public static final class EventParams {

        /**
         * Stamped when the params object is created, not when the event is sent.
         */
        @xe.c_2("timestamp")
        @hf3.d_2
        public long timestamp = System.currentTimeMillis();

        /**
         * Defaults to an empty name rather than null.
         */
        @hf3.d_2
        @xe.c_2("eventName")
        public String eventName = "";

        @hf3.d_2
        @xe.c_2("eventInfo")
        public Object eventInfo;
    }
}
