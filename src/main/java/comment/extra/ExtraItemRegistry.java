package comment.extra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The extra row parts registered for comment rows; each comment list hands them to its rows (none are registered in this app). */
public enum ExtraItemRegistry {
    INSTANCE;

    private final List<ExtraItem> items = new ArrayList<>();

    public List<ExtraItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
