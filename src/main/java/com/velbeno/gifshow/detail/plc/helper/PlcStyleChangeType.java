/*
 * Lists three kinds of style change: duration, countdown and progress.
 */
package com.velbeno.gifshow.detail.plc.helper;

public enum PlcStyleChangeType {
    DURATION,
    COUNTDOWN,
    PROGRESS,
}
