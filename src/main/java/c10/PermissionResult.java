package c10;

/** The answer of a bridge context's permission rule: allowed, or refused with a code and message. */
public final class PermissionResult {
    public final boolean allowed;
    public final int code;
    public final String message;

    public PermissionResult(boolean allowed) {
        this(allowed, 0, null);
    }

    public PermissionResult(boolean allowed, int code, String message) {
        this.allowed = allowed;
        this.code = code;
        this.message = message;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
