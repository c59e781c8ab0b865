package tracker;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The last two snapshots of a feed's photos, to tell what a change added or dropped. */
public class FeedChangeTracker {
    public List<QPhoto> previous = Collections.emptyList();
    public List<QPhoto> current = Collections.emptyList();

    public void update(List<QPhoto> photos) {
        previous = current;
        current = photos == null ? Collections.<QPhoto>emptyList() : new ArrayList<>(photos);
    }

    /** Photos of the latest snapshot that the one before lacked. */
    public List<QPhoto> added() {
        List<QPhoto> added = new ArrayList<>(current);
        added.removeAll(previous);
        return added;
    }

    /** Photos of the snapshot before that the latest lacks. */
    public List<QPhoto> removed() {
        List<QPhoto> removed = new ArrayList<>(previous);
        removed.removeAll(current);
        return removed;
    }
}
