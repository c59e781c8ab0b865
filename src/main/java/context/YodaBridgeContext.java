package context;

/**
 * A call that a page makes on the web bridge: its namespace (type), command (action) and JSON
 * parameters.
 */
public class YodaBridgeContext {
    public String type;
    public String action;
    public String params;
}
