/*
 * Mutable holder for a list's bound data, selected position, pending items, parent state and
 * binding callback.
 */
package list;

import java.util.List;

import pagestate.ComponentState;

import viewholder.ComponentViewHolder;

public final class ListState<T> extends ComponentState {
    public ComponentViewHolder.Binding callback;
    public T data;
    public ListStateBase parentState;
    public List<Object> pendingItems;
    public int selectedIndex;
}
