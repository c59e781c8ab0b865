package result;

/**
 * The outcome that ends a route request: a code and a message.
 */
public class RouteResult {
    public final int code;
    public final String message;

    public RouteResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
