package router;

/** A bridge call handed to a request-processing command: the page's raw params. */
public class RouterRequest {
    public String value;
}
