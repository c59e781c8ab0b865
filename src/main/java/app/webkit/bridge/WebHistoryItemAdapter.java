package app.webkit.bridge;

import com.kuaishou.webkit.WebHistoryItem;

/**
 * Exposes a platform history entry as the Kuaishou type.
 */
public class WebHistoryItemAdapter extends WebHistoryItem {
    public android.webkit.WebHistoryItem delegate;

    public WebHistoryItemAdapter(android.webkit.WebHistoryItem delegate) {
        this.delegate = delegate;
    }
}
