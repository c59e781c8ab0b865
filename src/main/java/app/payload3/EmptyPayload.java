/*
 * Carries no data and does not extend BasePayload, so it has no text field.
 */
package app.payload3;

public class EmptyPayload {
    public EmptyPayload() {
    }
}
