package com.kwai.feature.api.pendant.core.model;

/**
 * Config of a pendant's change-status button, with the status it shows; handed to the status
 * button plugin, which alone reads it.
 */
public class ChangeWidgetStatusBtnConfig {
    /** A status of the button. */
    public static class Status {
    }
}
