package com.kuaishou.android.security.internal.dispatch;

import com.kuaishou.android.security.internal.init.SecurityContextHolder;

/** The plugin manager a dispatch table belongs to. */
public final class DispatchContext {
    public final SecurityContextHolder holder;

    public DispatchContext(SecurityContextHolder holder) {
        this.holder = holder;
    }
}
