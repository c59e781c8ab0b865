package sharekit;

import java.util.List;

/** New items for the panel row under key. */
public class ShareItemsUpdate {
    public final String key;
    public final List<ShareItem> items;

    public ShareItemsUpdate(String key, List<ShareItem> items) {
        this.key = key;
        this.items = items;
    }
}
