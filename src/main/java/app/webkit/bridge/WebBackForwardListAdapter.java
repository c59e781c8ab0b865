/*
 * Shows the platform's back-forward history through the library's WebBackForwardList type. Size
 * and index reads pass through. History items are wrapped in a new WebHistoryItemAdapter on each
 * access, and a null item stays null.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.WebBackForwardList;
import com.kuaishou.webkit.WebHistoryItem;

public class WebBackForwardListAdapter extends WebBackForwardList {
    public android.webkit.WebBackForwardList mStub;

    public WebBackForwardListAdapter(android.webkit.WebBackForwardList instance) {
        mStub = instance;
    }

    @Override
    public int getSize() {
        return mStub.getSize();
    }

    @Override
    public int getCurrentIndex() {
        return mStub.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int i) {
        android.webkit.WebHistoryItem item = mStub.getItemAtIndex(i);
        return item != null ? new WebHistoryItemAdapter(item) : null;
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        android.webkit.WebHistoryItem item = mStub.getCurrentItem();
        return item != null ? new WebHistoryItemAdapter(item) : null;
    }

    @Override
    public WebBackForwardList clone() {
        // The clone wraps the same platform list object, so both adapters read the same history.
        return new WebBackForwardListAdapter(mStub);
    }
}
