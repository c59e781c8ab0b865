package feed.snapshot;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import com.google.common.collect.Lists;

public final class FeedHelper {

    @NonNull
    public static List getDefaultItems(FeedList feedList) {
        // Default items are a new empty list, whatever feed list is passed in.
        return Lists.newArrayList();
    }

    public static int getItemCount(FeedList feedList) {
        // Always returns 0 and never reads the list.
        return 0;
    }

    public static List getEmptyItems(FeedList feedList) {
        // Returns an immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
