/*
 * Holds the activity, type, url and count and forwards them in that order to showRedirect when
 * accept runs; the activity stays strongly referenced for as long as the consumer does.
 */
package app.groupshare;

import action.ActionConsumer;
import android.app.Activity;

/** Defers showRedirect with its arguments until the message plugin is loaded. */
public final class ShowRedirectConsumer implements ActionConsumer<MessagePlugin> {
    public final Activity activity;
    public final int type;
    public final String url;
    public final int count;

    public ShowRedirectConsumer(Activity activity, int type, String url, int count) {
        this.activity = activity;
        this.type = type;
        this.url = url;
        this.count = count;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.showRedirect(activity, type, url, count);
    }
}
