/*
 * Opens a link item's URL on click. TabViewProvider parses the URL, the UriIntentFactory from
 * ServiceLocator turns it into an Intent, and the helper's activity starts that Intent.
 */
package app.comment.ui;

import android.content.Intent;
import android.view.View;

import com.kwai.robust.PatchProxy;

import textutil.TabViewProvider;
import app.deeplink.UriIntentFactory;
import service.ServiceLocator;
import suit.SuitItem;

public class LinkOnClickListener implements View.OnClickListener {

    public final SuitItem.LinkInfo item;

    
    public LinkOnClickListener(PopupLinkHelper helper, SuitItem.LinkInfo item) {
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // When PatchProxy handles the click, no intent is built or started.
        if (PatchProxy.applyVoidOneRefs(v, this, LinkOnClickListener.class, "1")) {
            return;
        }
        // The factory is looked up from ServiceLocator on every click rather than kept in a field.
        Intent maintab = ((UriIntentFactory) ServiceLocator.get(1725753642)).
        createIntent(helper.
        activity, TabViewProvider.parseUri(this.item.mLinkUrl)
        );
        helper.activity.startActivity(maintab);

    }
    public final PopupLinkHelper helper;
}
