package app.im.util;

import app.im.model.ResultHolder;

/** Checks on IM results: a result is good when it is there and its code is 0. */
public final class ImResultChecks {
    private ImResultChecks() {
    }

    public static boolean isSuccess(ResultHolder<?> result) {
        return result != null && result.getResultCode() == 0;
    }

    public static boolean isValid(ResultHolder<?> result) {
        return isSuccess(result);
    }
}
