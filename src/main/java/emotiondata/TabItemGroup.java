package emotiondata;

import java.util.ArrayList;
import java.util.List;

/** The content of one tab of the emotion panel: its tab items under an id, with the page type they need. */
public class TabItemGroup implements ContentItem {
    public final String id;
    public final int type;
    public final List<TabItem> items = new ArrayList<>();

    public TabItemGroup(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }
}
