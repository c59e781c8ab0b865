package events;

/** Posted on the RxBus when a swipe-back gesture starts on a page. */
public class SwipeBeginEvent {
}
