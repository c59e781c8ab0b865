package message;

/** One message that came in on the long link. */
public class SignalMessage {
}
