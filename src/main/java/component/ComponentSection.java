package component;

import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One component's part of a list: its data, its items and the list position where they start.
 */
public class ComponentSection {
    private final ComponentData data;
    private final List<ItemModel> items;
    private final AtomicInteger offset = new AtomicInteger();
    private final ComponentEventBus eventBus;

    public ComponentSection(ComponentData data, List<ItemModel> items, ComponentEventBus eventBus) {
        this.data = data;
        this.items = items;
        this.eventBus = eventBus;
        data.attach(this);
    }

    public ComponentData getData() {
        return data;
    }

    public int getCount() {
        return items.size();
    }

    public AtomicInteger getOffset() {
        return offset;
    }

    /** The item at a section-local index, or null outside the items. */
    public ItemModel getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public ComponentEventBus getEventBus() {
        return eventBus;
    }
}
