/*
 * CollectionHolder that keeps the same collection typed as a List, which allows indexed edits. The
 * no-argument constructor supplies a fresh ArrayList.
 */
package app.list2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ListHolder<T> extends CollectionHolder<T> {

    public List<T> list;

    public int anchor = -2;


    public final List<T> getList() {
        return list;
    }

    public ListHolder(List<T> list) {
        super(list);
        this.list = list;
        anchor = -2;
    }

    // 默认参数构造：mask 第 1 位表示使用新的空列表
    public ListHolder(List list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives (1 & 1) != 0, so the list argument is ignored and a new ArrayList
        // is used. Mask 0 keeps the given list.
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    public ListHolder() {
        this(null, 1, null);
    }
}
