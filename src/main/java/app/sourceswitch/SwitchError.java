/*
 * Mutable record of a failed source switch: the cause, a numeric code and the index of the source
 * involved.
 */
package app.sourceswitch;

public class SwitchError {
    public Throwable error;
    public int errorCode;
    public int sourceIndex;

    public SwitchError(Throwable error, int errorCode, int sourceIndex) {
        this.error = error;
        this.errorCode = errorCode;
        this.sourceIndex = sourceIndex;
    }
}
