/*
 * Carries the yes/no answer to a page dialog. cancel or confirm stores the answer and at once
 * hands this result to the receiver given at construction.
 */
package com.kuaishou.webkit;

/**
 * The user's answer to a page's JavaScript dialog.
 */
public class JsResult {
    /** Hears the answer. */
    public interface ResultReceiver {
        void onJsResultComplete(JsResult result);
    }

    private final ResultReceiver receiver;
    /**
     * False until confirm is called.
     */
    private boolean result;

    public JsResult(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public final void cancel() {
        result = false;
        // The receiver is told on every call, so calling twice notifies it twice.
        receiver.onJsResultComplete(this);
    }

    public final void confirm() {
        result = true;
        receiver.onJsResultComplete(this);
    }

    public final boolean getResult() {
        return result;
    }
}
