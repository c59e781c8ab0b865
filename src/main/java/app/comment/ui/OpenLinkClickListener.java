/*
 * On click, builds an Intent for the link item's URL and starts it from the helper's activity. The
 * Intent comes from the ServiceLocator's UriIntentFactory, given the URI that TabViewProvider
 * parses; unlike LinkOnClickListener, there is no PatchProxy check.
 */
package app.comment.ui;

import android.view.View;

import textutil.TabViewProvider;
import app.deeplink.UriIntentFactory;
import service.ServiceLocator;
import suit.SuitItem;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final PopupLinkHelper helper;

    public final SuitItem.LinkInfo item;

    public OpenLinkClickListener(PopupLinkHelper helper, SuitItem.LinkInfo item) {
        this.helper = helper;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The factory is fetched again on each click.
        this.helper.activity.startActivity(((UriIntentFactory) ServiceLocator.get(1725753642))
                .createIntent(this.helper.activity, TabViewProvider.parseUri(this.item.mLinkUrl)));
    }
}
