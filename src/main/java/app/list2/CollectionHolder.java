/*
 * Wraps a collection together with the details of its latest change: the start position, the
 * update type, the removed element and the change count. Callers set these values before they
 * notify observers. getSize normally returns the collection's size, but any PatchProxy result
 * other than PatchProxyResult.class is returned in its place.
 */
package app.list2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.livedata.UpdateType;

import java.util.Collection;

public class CollectionHolder<E> {
    /**
     * 集合元素
     */
    public Collection<E> items;

    /**
     * 被移除的元素
     */
    public E removedItem;

    /**
     * 数据变化的起始位置
     */
    public int position;

    /**
     * 数据的变化类型
     */
    public UpdateType updateType;

    public int changeCount;

    public final E getRemovedItem() {
        return removedItem;
    }

    /**
     * @param collection 集合
     */
    public CollectionHolder(Collection<E> collection) {
        items = collection;
        // -2 is the starting position, the same value that ListLiveData.replaceAll sets together
        // with CHANGE_ALL.
        position = -2;
    }

    public final int getPosition() {
        return position;
    }


    public final UpdateType getUpdateType() {
        return updateType;
    }

    public int getSize() {
        Object result = PatchProxy.apply(null, this, CollectionHolder.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return items.size();
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

}
