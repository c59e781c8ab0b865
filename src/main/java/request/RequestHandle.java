package request;

/** A running ad request. */
public class RequestHandle {
}
