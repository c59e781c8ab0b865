package rtc;

/**
 * The create config of a real-time connection that a connection listener is handed in
 * dispatchPacket; its callers only pass it on.
 */
public class RtcCreateConfig {
}
