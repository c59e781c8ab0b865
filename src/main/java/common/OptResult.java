package common;

/**
 * The outcome of a web-kernel install step: success, or failure with its error text.
 */
public final class OptResult {
    private final boolean success;
    private final String error;

    private OptResult(boolean success, String error) {
        this.success = success;
        this.error = error;
    }

    public static OptResult success() {
        return new OptResult(true, null);
    }

    public static OptResult failure(String error) {
        return new OptResult(false, error);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
