package kscc.list.adapter;

import java.util.ArrayList;
import java.util.List;

import app.loadmore.provider.LoadMoreHelper;
import component.ComponentSection;
import component.ItemModel;

/**
 * The sections of a component list, laid one after another, and the load-more slots after them.
 */
public class ComponentBindings {
    public final LoadMoreHelper loadMore;
    private final List<ComponentSection> sections = new ArrayList<>();
    /** How many leading sections have their start offset worked out. */
    private int cacheCount;

    public ComponentBindings(LoadMoreHelper loadMore, List<ComponentSection> sections) {
        this.loadMore = loadMore;
        if (sections != null) {
            this.sections.addAll(sections);
        }
    }

    public List<ComponentSection> getSections() {
        return sections;
    }

    /** Forgets the worked-out offsets, so they are counted again on the next lookup. */
    public void resetCacheCount() {
        cacheCount = 0;
    }

    /** The section holding the list position, or null past the last item. */
    public ComponentSection getSection(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            ComponentSection section = sections.get(i);
            if (i >= cacheCount) {
                section.getOffset().set(start);
                cacheCount = i + 1;
            }
            start = section.getOffset().get();
            if (position >= start && position < start + section.getCount()) {
                return section;
            }
            start += section.getCount();
        }
        return null;
    }

    /** The model of the item at the list position, or null when there is none. */
    public Object getData(int position) {
        ComponentSection section = getSection(position);
        if (section == null) {
            return null;
        }
        ItemModel item = section.getItem(position - section.getOffset().get());
        return item != null ? item.model : null;
    }
}
