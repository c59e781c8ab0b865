package app.message;

/** The result an operation ends with: 0 is success, any other code an error (with its message). */
public class EndCallback {
    public final long code;
    public final String message;

    public EndCallback(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
