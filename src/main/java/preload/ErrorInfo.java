package preload;

/**
 * Why a request failed: the kind of failure and its message.
 */
public class ErrorInfo {
    public String type;
    public String message;
}
