/*
 * Builds a fresh ClientContent.FeedLogCtx from a feed item's log tag and server experiment tag.
 */
package log;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/** Turns a feed item's log context into its log package. */
public final class FeedLogCtxUtils {
    private FeedLogCtxUtils() {
    }

    public static ClientContent.FeedLogCtx convert(FeedLogCtx ctx) {
        ClientContent.FeedLogCtx result = new ClientContent.FeedLogCtx();
        // Null tags become empty strings in the result; ctx itself must not be null.
        result.logTag = ctx.mLogTag == null ? "" : ctx.mLogTag;
        result.serverExpTag = ctx.mServerExpTag == null ? "" : ctx.mServerExpTag;
        return result;
    }
}
