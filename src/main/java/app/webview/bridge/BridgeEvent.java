/*
 * Gson-mapped event message for the web container. The constructor fixes method to "Yoda.Event",
 * target says where the event goes, and params carries the event name, an arbitrary info object
 * and a timestamp.
 */
package app.webview.bridge;

/**
 * JsBridge Yoda Event
 * <p>
 * Yoda容器内自定义事件协议
 */
public final class BridgeEvent {

    @com.google.gson.annotations.SerializedName("method")
    @kotlin.jvm.JvmField
    public final String method;

    @com.google.gson.annotations.SerializedName("to")
    @kotlin.jvm.JvmField
    public BridgeTarget target;

    @com.google.gson.annotations.SerializedName("params")
    @kotlin.jvm.JvmField
    public EventParams param;

    public BridgeEvent() {
        this.method = "Yoda.Event";
    }

    public static final class EventParams {

        /**
         * The timestamp is taken when EventParams is constructed, in epoch milliseconds.
         */
        @com.google.gson.annotations.SerializedName("timestamp")
        @kotlin.jvm.JvmField
        public long timestamp = System.currentTimeMillis();

        /**
         * eventName starts as an empty string, so it is non-null until it is assigned.
         */
        @kotlin.jvm.JvmField
        @com.google.gson.annotations.SerializedName("eventName")
        public String eventName = "";

        @kotlin.jvm.JvmField
        @com.google.gson.annotations.SerializedName("eventInfo")
        public Object eventInfo;
    }
}
