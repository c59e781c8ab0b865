package com.kwai.page.component.ui;

import com.kwai.page.component.ComponentException;

/** A component's view could not be made as its UI declares it. */
public class UIException extends ComponentException {
    public UIException(String message) {
        super(message);
    }
}
