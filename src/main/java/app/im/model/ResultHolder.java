/*
 * A generic result that carries an integer code, an optional value and an error message, which
 * setErrorMsg sets and returns this for chaining.
 */
package app.im.model;

import androidx.annotation.NonNull;

public class ResultHolder<T> {
    @NonNull
    public int resultCode;
    public String errorMsg;
    public T value;

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getValue() {
        return value;
    }

    @NonNull
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Leaves both value and errorMsg null; only the code is set.
     */
    public ResultHolder(int resultCode) {
        this.resultCode = resultCode;
    }

    public ResultHolder<T> setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ResultHolder(int resultCode, T value) {
        this.value = value;
        this.resultCode = resultCode;
    }
}
