/*
 * List of Prioritized items, re-sorted by their compareTo after each successful add. add first
 * removes an item with the same non-empty id, then places the new one by priority code: 1 inserts
 * at the front, 2 appends and 3 adds only into an empty list. Each method first lets PatchProxy
 * supply the result.
 */
package priority;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrioritySet<E extends Prioritized<E>> {
    public final List<E> items;
    public final int maxSize;

    public PrioritySet() {
        this.maxSize = 0;
        this.items = new ArrayList<>();
    }

    public boolean isEmpty() {
        Object bool = PatchProxy.apply(null, this, PrioritySet.class, "9");
        if (bool != PatchProxyResult.class) {
            return (Boolean) bool;
        }
        return this.items.isEmpty();
    }

    public void removeById(String id) {
        if (PatchProxy.applyVoidOneRefs(id, this, PrioritySet.class, "7")) {
            return;
        }
        // Null or empty ids are ignored, so such items are never replaced.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Prioritized removeItem;
        Object applyOneRefs = PatchProxy.applyOneRefs(id, this, PrioritySet.class, "11");
        if (applyOneRefs == PatchProxyResult.class) {
            removeItem = null;
            int i = 0;
            while (true) {
                // Only the first item with a matching id is found, and remove(Object) drops the
                // first element equal to it.
                if (i >= items.size()) {
                    break;
                }
                if (id.equals(((Prioritized) items.get(i)).getId())) {
                    removeItem = (Prioritized) items.get(i);
                    break;
                }
                i++;
            }
        } else {
            removeItem = (Prioritized) applyOneRefs;
        }
        if (removeItem != null) {
            items.remove(removeItem);
        }
    }

    public void add(E item) {
        if (PatchProxy.applyVoidOneRefs(item, this, PrioritySet.class, "1")) {
            return;
        }
        if (item == null) {
            return;
        }
        boolean changed = true;
        Object applyOneRefs = PatchProxy.applyOneRefs(item, this, PrioritySet.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            changed = (Boolean) applyOneRefs;
        } else {
            Prioritized prioritized = (Prioritized) item;
            removeById(prioritized.getId());
            switch (prioritized.getPriority()) {
                case 1:
                    items.add(0, item);
                    changed = true;
                    break;
                case 2:
                    changed = items.add(item);
                    break;
                case 3:
                    // 仅在集合为空时加入
                    changed = isEmpty() && items.add(item);
                    break;
                default:
                    // Unknown code: the same-id item is already gone, nothing is added and no sort
                    // runs.
                    changed = false;
                    break;
            }
        }
        if (changed && !PatchProxy.applyVoid(null, this, PrioritySet.class, "6")) {
            // Collections.sort is stable, so priority 1 stays ahead of items that compare equal
            // and priority 2 stays behind them.
            Collections.sort(this.items, E::compareTo);
        }
    }
}
