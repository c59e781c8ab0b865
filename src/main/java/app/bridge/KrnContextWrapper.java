package app.bridge;

import app.context.KrnContext;

/** A KRN page context handed to bridge callers, who keep it without knowing its type (null for none). */
public final class KrnContextWrapper {
    public final KrnContext krnContext;

    public KrnContextWrapper(KrnContext krnContext) {
        this.krnContext = krnContext;
    }
}
