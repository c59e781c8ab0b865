package payment;

/** Binding a third-party account (Alipay, WeChat) for cash withdrawal. */
public final class WithdrawBinding {
    private WithdrawBinding() {
    }

    /** The outcome of one bind: code 1 when bound, otherwise a failure code (-1, or 512 when authorization failed) and its message. */
    public static final class Result implements java.io.Serializable {
        public int code;
        public String message;

        public static Result success() {
            Result result = new Result();
            result.code = 1;
            return result;
        }

        /** A result that is neither bound nor failed (code 0), carrying only a message. */
        public static Result of(String message) {
            Result result = new Result();
            result.message = message;
            return result;
        }

        public static Result fail(String message) {
            Result result = new Result();
            result.code = -1;
            result.message = message;
            return result;
        }
    }
}
