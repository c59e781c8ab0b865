package app.request.state;

/** A request's state at one moment. */
public class RequestSnapshot {
}
