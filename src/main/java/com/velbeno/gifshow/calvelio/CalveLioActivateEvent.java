/*
 * Carries the outcome of an activation as a single SUCCESS or FAILED status.
 */
package com.velbeno.gifshow.calvelio;

public class CalveLioActivateEvent {
    public final Status status;

    public enum Status {
        SUCCESS,
        FAILED
    }

    public CalveLioActivateEvent(Status status) {
        this.status = status;
    }
}
