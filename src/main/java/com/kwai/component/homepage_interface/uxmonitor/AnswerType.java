package com.kwai.component.homepage_interface.uxmonitor;

/**
 * What answered a user's input, as recorded by the UX monitor for the current interaction.
 */
public enum AnswerType {
    UNKNOWN,
    PAGE,
    DIALOG,
    SLIDING_PANEL
}
