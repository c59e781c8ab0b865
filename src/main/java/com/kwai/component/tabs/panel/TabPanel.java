package com.kwai.component.tabs.panel;

/** One panel of a tabbed panel container. */
public interface TabPanel {
}
