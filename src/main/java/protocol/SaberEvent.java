package protocol;

/** Posted on the RxBus when the Saber side asks for the captured flame graph. */
public class SaberEvent {
}
