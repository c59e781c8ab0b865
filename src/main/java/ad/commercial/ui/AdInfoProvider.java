/*
 * Plugin lookup that yields a DialogInfo for a feed, optionally by index, and converts an untyped
 * object.
 */
package ad.commercial.ui;

import com.kwai.framework.model.feed.BaseFeed;

import adinfo.DialogInfo;
import plugin.Plugin;

public interface AdInfoProvider extends Plugin {
    DialogInfo getInfoAt(BaseFeed feed, int index);

    Object convertInfo(Object params);

    DialogInfo getInfoForFeed(BaseFeed feed);
}
