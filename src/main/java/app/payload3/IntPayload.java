/*
 * Wraps one int; the constructor always overwrites the -1 initializer.
 */
package app.payload3;

public class IntPayload extends BasePayload {
    public int value = -1;

    public int defaultValue = -999;

    public IntPayload(int i) {
        this.value = i;
    }
}
