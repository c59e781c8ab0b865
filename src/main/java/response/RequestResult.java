package response;

/** The result of a routed (KRouter) request: its HTTP-like status code. */
public class RequestResult {
    public int code;
}
