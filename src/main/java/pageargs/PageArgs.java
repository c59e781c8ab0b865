package pageargs;

import java.util.concurrent.atomic.AtomicReference;

/** Page arguments without a field of their own in the page parameters. */
public class PageArgs {
    private final AtomicReference<String> mShareInitCaption = new AtomicReference<>();

    /** The caption the share panel starts with; null until set. */
    public AtomicReference<String> getShareInitCaption() {
        return mShareInitCaption;
    }
}
