/*
 * Holds one global trace lifecycle stage in a static field, starting at BEFORE_INIT.
 */
package com.kwai.performance.fluency.trace.monitor;

import kotlin.jvm.internal.Intrinsics;

public final class TraceState {
    public static State state;
    public static final TraceState INSTANCE = new TraceState();

    public final State getState() {
        return state;
    }

    public final void setState(State state) {
        // Rejects null, so state is never null once the class has initialized.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        TraceState.state = state;
    }

    static {
        state = State.BEFORE_INIT;
    }

    /**
     * Stages come in before/after pairs around init, begin trace and end trace.
     */
    public enum State {
        BEFORE_INIT,
        AFTER_INIT,
        BEFORE_BEGIN_TRACE,
        AFTER_BEGIN_TRACE,
        BEFORE_END_TRACE,
        AFTER_END_TRACE;

        private State() {
        }
    }
}
