package extension;

/** Names the payment subscriber index step of the subscriber collector (its patch key). */
public class ExtraSubscriberIndex {
}
