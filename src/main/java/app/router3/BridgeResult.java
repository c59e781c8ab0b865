package app.router3;

/** The answer of a bridge command: a result code (1 ok), an error message and the data. */
public class BridgeResult {
    public static final Factory DEFAULT = new Factory();

    public final int result;
    public final String errorMsg;
    public final Object data;

    public BridgeResult(int result, String errorMsg, Object data) {
        this.result = result;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    /** Makes results from a command's output. */
    public static final class Factory {
        /** A successful result carrying the output as its data. */
        public BridgeResult from(Object data) {
            return new BridgeResult(1, "", data);
        }
    }
}
