package com.kwai.page.component.state;

/** A store of actions that a page registers with its action data. */
public interface ActionStore {
}
