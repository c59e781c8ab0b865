package com.kwai.kcube.communication.upward;

/**
 * When a value derived from child tabs must be resolved again: DEFAULT when a child sets it, SELECT_TAB_CHANGE
 * also when the selected child tab changes.
 */
public enum RefreshTrigger {
    DEFAULT,
    SELECT_TAB_CHANGE
}
