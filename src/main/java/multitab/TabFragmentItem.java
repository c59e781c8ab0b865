package multitab;

import android.os.Bundle;

/** One page of the multi-tab pager: its tab key, title and the arguments of its fragment. */
public class TabFragmentItem {
    public final String key;
    public final String title;
    public final Bundle args;

    public TabFragmentItem(String key, String title, Bundle args) {
        this.key = key;
        this.title = title;
        this.args = args;
    }
}
