package event;

/**
 * A page's platform notification posted on the event bus: its type, data and the page callback.
 */
public class PlatformNotifyEvent {
    public String mType;
    public String mData;
    public String mCallback;
}
