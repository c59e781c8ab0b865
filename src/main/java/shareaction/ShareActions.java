/*
 * Static factory for ShareAction; it pairs the given content and extras without checking either.
 */
package shareaction;

import sharecontent.ShareContent;
import sharing.ShareExtras;

/** Builds share actions. */
public final class ShareActions {
    private ShareActions() {
    }

    public static ShareAction ofShare(ShareContent content, ShareExtras extras) {
        return new ShareAction(content, extras);
    }
}
