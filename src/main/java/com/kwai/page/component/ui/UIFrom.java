package com.kwai.page.component.ui;

/** Where a component's view comes from: inflated into a stub view, or given ready made. */
public enum UIFrom {
    STUB_VIEW,
    EXISTING_VIEW
}
