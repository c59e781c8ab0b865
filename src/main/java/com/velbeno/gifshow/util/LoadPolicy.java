package com.velbeno.gifshow.util;

/**
 * How an on-demand plugin is loaded for a caller: SILENT* load in the background without any
 * dialog (IMMEDIATE starts now, INIT at start-up, ENQUEUE after the loads already queued,
 * IF_DOWNLOADED only when the package is already on the device); DIALOG* show a download dialog
 * (WITH_NEW_ACTIVITY in its own page, IF_DOWNLOADED only when already downloaded).
 */
public enum LoadPolicy {
    SILENT,
    SILENT_IMMEDIATE,
    SILENT_INIT,
    SILENT_ENQUEUE,
    SILENT_IF_DOWNLOADED,
    DIALOG,
    DIALOG_IF_DOWNLOADED,
    DIALOG_WITH_NEW_ACTIVITY
}
