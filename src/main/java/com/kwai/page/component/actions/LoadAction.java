package com.kwai.page.component.actions;

import action.TypedAction;
import com.kwai.page.component.load.LoadState;

/** Who changes a slot's LoadState; BUILDER_SYNC is the registry's own synchronous update. */
public enum LoadAction implements TypedAction<LoadState> {
    BUILDER_SYNC
}
